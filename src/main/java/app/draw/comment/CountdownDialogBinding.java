/*
 * Animation listener that ignores start and repeat. When the animation ends, it calls
 * DrawComment2Fragment.dismissComment with the page given at construction, and does nothing else.
 */
package app.draw.comment;

import android.view.animation.Animation;

/** Removes the reply sheet once its out animation ends. */
public class CountdownDialogBinding implements Animation.AnimationListener {
    public final DrawComment2Fragment page;

    public CountdownDialogBinding(DrawComment2Fragment page) {
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DrawComment2Fragment.dismissComment(page);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
