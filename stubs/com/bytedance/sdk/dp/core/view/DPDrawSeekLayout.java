// Stand-in for the ByteDance content SDK (not served by any registry): the seek bar of a draw-feed
// video: a SeekBar in a frame.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class DPDrawSeekLayout extends FrameLayout {
    public final SeekBar seekBar;

    public DPDrawSeekLayout(Context context) {
        this(context, null);
    }

    public DPDrawSeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The bar has one look here. */
    public void setSeekBarStyle(int style) {
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    public void setSeekEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
    }

    /** Shows or leaves the dragging look: the bar has one look here. */
    public void o0OoO00o(boolean drag) {
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }
}
