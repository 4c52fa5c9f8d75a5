/*
 * Animates the height of the dialog's page flipper and moves its content along with it. Each frame
 * sets the flipper's layout height to the animated int. Then, if the start and end heights differ,
 * it takes the fraction of the change still left and passes a new vertical position to
 * setContentPosition.
 */
package app.dislike.dialog;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DislikeDialog2 holder;
    public final int startHeight;
    public final int endHeight;

    public final boolean expanding;
    public final int offset;
    public final float targetY;
    public final float baseY;

    public HeightAnimatorListener(DislikeDialog2 holder, int startHeight, int endHeight, boolean expanding, int offset, float targetY, float baseY) {
        this.holder = holder;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.expanding = expanding;
        this.offset = offset;
        this.targetY = targetY;
        this.baseY = baseY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast fails.
        int value = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = (holder.pageFlipper).getLayoutParams();
        layoutParams.height = value;
        (holder.pageFlipper).setLayoutParams(layoutParams);

        // Equal heights would divide by zero below, so only the height is applied.
        if (startHeight == endHeight) return;

        // Share of the height change that is still left
        float percent = (float) (1.0 * (Math.abs(value - endHeight)) / (Math.abs(startHeight - endHeight)));
        // With a nonzero offset, the content moves from baseY plus offset back to baseY as percent
        // falls from 1 to 0. With offset 0 it sits at baseY minus (value - endHeight), so growing
        // from 200 to 500 puts it at baseY + 200 when the value is 300.
        if (expanding) {
            if (offset != 0) {
                holder.setContentPosition(targetY, baseY + percent * offset);
            } else {
                float dy = value - endHeight;
                holder.setContentPosition(targetY, baseY - dy);
            }
        } else {
            if (offset != 0) {
                holder.setContentPosition(targetY, baseY + percent * offset);
            }
        }
    }
}
