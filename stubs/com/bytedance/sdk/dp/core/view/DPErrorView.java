// Stand-in for the ByteDance content SDK (not served by any registry): an error panel with a tip
// and a retry button, hidden until show(true).
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stacks a tip over a retry button and starts hidden. show and ooooOOo switch between VISIBLE and
 * GONE, and each setter styles or wires one child directly.
 */
public class DPErrorView extends LinearLayout {
    public final TextView tipView;
    public final Button retryButton;

    public DPErrorView(Context context) {
        this(context, null);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tipView = new TextView(context);
        retryButton = new Button(context);
        retryButton.setText(com.bytedance.sdk.dp.R.string.ttdp_str_retry);
        addView(tipView);
        addView(retryButton);
        setVisibility(GONE);
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    /** show(), under the SDK's draw-feed name. */
    public void ooooOOo(boolean show) {
        show(show);
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    public void setTipColor(int color) {
        tipView.setTextColor(color);
    }

    public void setBtnTvColor(int color) {
        retryButton.setTextColor(color);
    }

    public void setBtnBackground(int drawableId) {
        retryButton.setBackgroundResource(drawableId);
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }
}
