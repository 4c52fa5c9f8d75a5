/*
 * Feeds each animated integer from the reveal animation into the dialog panel's drawing clip, then
 * invalidates and re-lays out the panel so each frame redraws at the new clip.
 */
package app.dislike.dialog;

import android.animation.ValueAnimator;

public class ClipAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DislikeDialog2 dialog;

    public ClipAnimationListener(DislikeDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int clip = (Integer) animation.getAnimatedValue();
        this.dialog.contentLayout.setDrawingClip(clip);
        this.dialog.contentLayout.invalidate();
        this.dialog.contentLayout.requestLayout();
    }
}
