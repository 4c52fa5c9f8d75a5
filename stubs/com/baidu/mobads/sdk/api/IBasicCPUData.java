// Stand-in for the Baidu content (CPU) SDK, which no registry serves: one loaded content item,
// with the fields and the view registration that the app's feeds use.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class IBasicCPUData {
    private final String type;
    private final String title;

    /** Told what the user does with the registered views. */
    public interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onNotifyPerformance(String event);

        void onAdStatusChanged(String name, int status);
    }

    public IBasicCPUData(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return title;
    }

    public String getAuthor() {
        return "";
    }

    public String getUpdateTime() {
        return "";
    }

    public String getContentClickUrl() {
        return "";
    }

    public boolean isNeedDownloadApp() {
        return false;
    }

    public String getBaiduLogoUrl() {
        return "";
    }

    public String getBrandName() {
        return "";
    }

    public String getHotId() {
        return "";
    }

    public String getHotWord() {
        return "";
    }

    public String getImage() {
        return "";
    }

    public String getThumbUrl() {
        return "";
    }

    public int getScore() {
        return 0;
    }

    public List<String> getImageUrls() {
        return new ArrayList<>();
    }

    public List<String> getSmallImageUrls() {
        return new ArrayList<>();
    }

    /** The item was shown in [view]; with no server to count it, nothing more happens. */
    public void onImpression(View view) {
    }

    /** The user clicked the item in [view]: it opens the item's page, when it has one. */
    public void handleClick(View view) {
        String url = getContentClickUrl();
        if (!url.isEmpty()) {
            view.getContext().startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** A click on any of the views counts as the user opening the item. */
    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
        View.OnClickListener listener = v -> callback.onAdStatusChanged(title, 1);
        view.setOnClickListener(listener);
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(listener);
            }
        }
    }
}
