/*
 * Applies each frame of a float offset animation to a refresh layout. It stores the offset, moves
 * the header and footer by half of it and the content by all of it, and reports the distance
 * through commentCount.onPull. On the last frame, if the offset has reached the refresh offset, it
 * flags the layout as refreshed and starts the refresh.
 */
package dp.refresh.listener;

import android.animation.ValueAnimator;

import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

public class RefreshAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final DPRefreshLayout refreshLayout;

    public RefreshAnimatorListener(DPRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Float values, or this cast fails.
        float offset = (float) animation.getAnimatedValue();
        refreshLayout.offsetY = offset;
        // The header and footer move at half the rate, so they trail the content.
        refreshLayout.headerView.setTranslationY(refreshLayout.offsetY / 2f);
        refreshLayout.footerView.setTranslationY(refreshLayout.offsetY / 2f);
        refreshLayout.commentCount.onPull(Math.abs(refreshLayout.offsetY), refreshLayout.maxPull, refreshLayout.refreshOffset);
        refreshLayout.contentView.setTranslationY(refreshLayout.offsetY);
        // The refresh starts on the final frame when its value, rounded, equals refreshOffset
        // rounded, so small float differences from interpolation still match.
        if (animation.getAnimatedFraction() == 1f
                && Math.round(offset) == Math.round(refreshLayout.refreshOffset)) {
            refreshLayout.refreshing = false;
            refreshLayout.refreshed = true;
            refreshLayout.commentCount.startRefresh();
        }
    }
}
