// Stand-in for the ByteDance content SDK (not served by any registry): the row under a draw ad
// with the advertiser's avatar and its music disc, lifted above the host's bottom offset.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.draw.comment.DrawAdListeners;

public class DPDrawAdCommLayout extends LinearLayout {
    private final DPCircleImage avatarView;
    private final ImageView musicImgView;

    public DPDrawAdCommLayout(Context context) {
        this(context, null);
    }

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        avatarView = new DPCircleImage(context);
        musicImgView = new ImageView(context);
        addView(avatarView);
        addView(musicImgView);
    }

    public void setClickDrawListener(DrawAdListeners.AdClickListener listener) {
    }

    /** Lifts the row by the bottom offset, in dp. */
    public void ooooOOo(int bottomOffset) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                Math.max(0, Math.round(bottomOffset * getResources().getDisplayMetrics().density)));
    }

    /** Starts showing the row. */
    public void o00o00o() {
        setVisibility(View.VISIBLE);
    }

    /** Stops the row when its item is recycled. */
    public void o0oOOo() {
    }

    public void setMarqueeVisible(boolean visible) {
        musicImgView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public DPCircleImage getAvatarView() {
        return avatarView;
    }

    public ImageView getMusicImgView() {
        return musicImgView;
    }
}
