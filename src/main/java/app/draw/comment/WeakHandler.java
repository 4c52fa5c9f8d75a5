package app.draw.comment;

import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/** Closes the comment sheet once its out animation ends, if the page is still there. */
public class WeakHandler implements Animation.AnimationListener {
    public final WeakReference<DrawCommentFragment> pageRef;

    public WeakHandler(DrawCommentFragment page) {
        pageRef = new WeakReference<>(page);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DrawCommentFragment page = pageRef.get();
        if (page != null) {
            DrawCommentFragment.closeComment(page);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
