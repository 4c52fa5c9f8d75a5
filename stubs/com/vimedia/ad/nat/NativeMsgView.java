// Stand-in for the vimedia ad SDK's native message view (not served by any registry): shows a
// native ad's title and description with a close button, and reports it shown.
package com.vimedia.ad.nat;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

import ad.mixbanner.AdConfig;
import ad.mixbanner.NativeAdView;
import app.ad.manager.ActivityHolder;
import app.ad.manager.NativeAdManager;

public class NativeMsgView extends NativeAdView {
    /** The message style that the manager lays out. */
    public static final int oO0o0O0o = 0;

    public final int style;

    public NativeMsgView(Context context, int style, AdConfig nativeData) {
        super(context, nativeData);
        this.style = style;
    }

    public void o0OoO00o(ADParam param, ActivityHolder holder) {
        bindAd(param, holder);
    }

    @Override
    public void bindAd(ADParam param, ActivityHolder holder) {
        adParam = param;
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(nativeData.mTitle);
        TextView desc = new TextView(getContext());
        desc.setText(nativeData.mDesc);
        TextView close = new TextView(getContext());
        close.setText("X");
        close.setOnClickListener(v -> release());
        column.addView(title);
        column.addView(desc);
        column.addView(close);
        addView(column);
        if (holder != null) {
            holder.addADView(this, "msg");
        } else {
            NativeAdManager.getInstance().addAdView(this, "msg");
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        nativeData.registerView(this, clickViews, getLayoutParams());
        param.onADShow();
        param.openSuccess();
    }
}
