// Stand-in for the ByteDance content (DP) SDK, which no registry serves: its revealing dislike panel: while the
// clip animation is enabled it draws only the given height of itself, from the top or from the bottom.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class DPNewDPDislikeRelativeLayout extends DPDislikeRelativeLayout {
    public View o0O00Oo;
    private boolean clipEnabled;
    private boolean fromBottomToTop;
    private int drawingClip;

    public DPNewDPDislikeRelativeLayout(Context context) {
        super(context);
    }

    public DPNewDPDislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipAnimationEnable(boolean enable) {
        clipEnabled = enable;
    }

    public void setFromBottomToTop(boolean fromBottom) {
        fromBottomToTop = fromBottom;
    }

    public void setDrawingClip(int clip) {
        drawingClip = clip;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipEnabled) {
            canvas.save();
            if (fromBottomToTop) {
                canvas.clipRect(0, drawingClip, getWidth(), getHeight());
            } else {
                canvas.clipRect(0, 0, getWidth(), drawingClip);
            }
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }
}
