/*
 * Applies each value of the shrinking reveal animation as the panel's drawing clip, then
 * invalidates and requests layout. onWindowFocusChanged uses it when the panel sits above the
 * anchor.
 */
package app.dislike.dialog;

import android.animation.ValueAnimator;

public class ReverseClipAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DislikeDialog2 dialog;

    public ReverseClipAnimationListener(DislikeDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int offset = (Integer) animation.getAnimatedValue();
        this.dialog.contentLayout.setDrawingClip(offset);
        this.dialog.contentLayout.invalidate();
        this.dialog.contentLayout.requestLayout();
    }
}
