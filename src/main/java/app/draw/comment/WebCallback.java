/*
 * Each bind resets the row, shows the loading view and asks AdFactory for an ad under the row's
 * request key. The callback keeps the first ad returned, inits it and binds its view into the
 * frame. On an empty list, an ad with no view or an error, it resets the row instead. requestSeq
 * ties each answer to the bind that asked: onBind and onRecycled both bump it, so a late answer
 * for an earlier bind is dropped. initView must run first, because resetState, showLoading and
 * bindAd use its views.
 */
package app.draw.comment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;

import java.util.List;

import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdHolder;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import app.dp.sdk.core.news.ad.AdLoader;

/**
 * The row of an ad request in the draw feed: it shows loading, requests the ad and shows it in its
 * frame; the ad's retry (RetryCallback) requests again.
 */
public class WebCallback extends BaseDrawAdHolder<Object> {
    public final int position;
    public final AdRequestKey requestKey;
    public final DrawAdListeners.AdClickListener listener;
    public final DPWidgetDrawParams drawParams;
    public FrameLayout adFrame;
    public DPDmtLoadingLayout loadingView;
    public DrawAd drawAd;
    public boolean adBound;
    public boolean adShown;
    public int retryCount;
    private int requestSeq;

    public WebCallback(int position, AdRequestKey requestKey, DrawAdListeners.AdClickListener listener,
                       DPWidgetDrawParams drawParams) {
        this.position = position;
        this.requestKey = requestKey;
        this.listener = listener;
        this.drawParams = drawParams;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void initView(Object data, int position, View rootView) {
        adFrame = rootView.findViewById(R.id.ttdp_draw_item_ad_frame);
        // The loading view is added on top of the row's root, so the root must be a ViewGroup.
        loadingView = new DPDmtLoadingLayout(rootView.getContext());
        ((ViewGroup) rootView).addView(loadingView);
    }

    @Override
    public void onBind(boolean firstTime, Object data, int position, View rootView) {
        retryCount = 0;
        requestSeq++;
        resetState();
        showLoading();
        requestAd(this);
    }

    @Override
    public void onRecycled() {
        requestSeq++;
        if (drawAd != null) {
            // Unbinding clears the ad's action callback, so its RetryCallback no longer reaches
            // this row after recycling.
            unbindAd(drawAd);
            drawAd = null;
        }
        resetState();
    }

    public void resetState() {
        adBound = false;
        adShown = false;
        loadingView.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /** Shows the ad in the frame; false when it has no view to show. */
    public boolean bindAd(DrawAd ad) {
        View view = ad == null ? null : ad.getView();
        if (view == null) {
            return false;
        }
        // Earlier content is removed first, so the frame holds only this ad's view.
        adFrame.removeAllViews();
        adFrame.addView(view);
        ad.setActionCallback(new RetryCallback(this));
        adBound = true;
        loadingView.setVisibility(View.GONE);
        return true;
    }

    public void unbindAd(DrawAd ad) {
        adFrame.removeAllViews();
        ad.setActionCallback(null);
        adBound = false;
    }

    public static void requestAd(final WebCallback owner) {
        // Captured once per request. For example, bind (seq 1) then recycle (seq 2): the answer
        // for seq 1 fails the check at the top of either callback and is ignored.
        final int seq = owner.requestSeq;
        AdFactory.getInstance().loadAd(owner.requestKey, new AdHolder(), new AdLoader.ResultCallback() {
            @Override
            public void onItemsLoaded(List<DrawAd> list) {
                if (seq != owner.requestSeq) {
                    return;
                }
                if (list == null || list.isEmpty()) {
                    owner.resetState();
                    return;
                }
                owner.drawAd = list.get(0);
                owner.drawAd.init(owner.adFrame.getContext());
                // adShown records whether a view was actually bound; false falls back to the reset
                // state, with the loading view hidden.
                owner.adShown = owner.bindAd(owner.drawAd);
                if (!owner.adShown) {
                    owner.resetState();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (seq != owner.requestSeq) {
                    return;
                }
                owner.resetState();
            }
        });
    }
}
