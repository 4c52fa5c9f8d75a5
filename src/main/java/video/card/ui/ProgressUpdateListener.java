/*
 * Drives a scroll animation by pinning the item at a fixed adapter position at the animated pixel
 * offset on each frame of a ValueAnimator.
 */
package video.card.ui;

import android.animation.ValueAnimator;

import com.bytedance.sdk.dp.proguard.videocard.VideoCardView;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final VideoCardView owner;
    public final int position;

    public ProgressUpdateListener(VideoCardView owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Integer values, such as one built with
        // ValueAnimator.ofInt.
        int value = (int) animation.getAnimatedValue();
        owner.layoutManager.scrollToPositionWithOffset(position, value);
    }
}
