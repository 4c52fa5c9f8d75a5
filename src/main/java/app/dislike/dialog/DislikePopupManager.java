/*
 * Works out where a dislike dialog goes relative to an anchor view, and keeps only one dialog open
 * at a time. showDislike builds a host whose bounds are the screen minus the status bar and one
 * bar height at each end. It then dismisses any dialog still held by the weak reference, and
 * creates and shows a new DislikeDialog2 with the anchor as its pending tag. calculatePosition
 * reads that dialog's host bounds and DislikePosition state. It picks above or below by comparing
 * free space, then writes the top, direction and arrow flag back into the state.
 */
package app.dislike.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeRelativeLayout;

import java.lang.ref.WeakReference;

import dp.sdk.internal.main.util.common.AppContextHolder;
import dp.sdk.internal.main.util.common.ScreenUtils2;

public class DislikePopupManager {

    /**
     * Created lazily on the first getInstance call and shared by every caller after that.
     */
    public static DislikePopupManager instance;
    /**
     * Held weakly so the manager never keeps a dialog reachable, and read back in showDislike to
     * dismiss one that is still showing.
     */
    public WeakReference<DislikeDialog2> popupRef;

    public static DislikePopupManager getInstance() {
        if (instance == null) {
            instance = new DislikePopupManager();
        }
        return instance;
    }

    /**
     * position is a vertical offset in pixels. It is subtracted from the anchor's top when placing
     * above, and it counts toward the room the dialog needs on either side. Nothing changes unless
     * the callback is a DislikeDialog2 with both a host and a state.
     */
    public void calculatePosition(Context context, DislikeCallback dislikeCallback, View anchor, int position) {
        if (dislikeCallback == null || anchor == null || context == null) {
            return;
        }
        if (!(dislikeCallback instanceof DislikeDialog2)) {
            return;
        }
        DislikeDialog2 presenter = (DislikeDialog2) dislikeCallback;
        DislikeDialog2.DislikeHost host = presenter.host;
        if (host == null) return;

        DislikeDialog2.DislikeHost.Range range = host.getBounds();
        DislikePosition positionInfo = presenter.state;
        if (positionInfo == null) {
            return;
        }
        // Clears the dialog's bound tag before the new placement is computed.
        dislikeCallback.bindTag(null);
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);

        // Refreshes the cached screen size before the width and height are read from ScreenUtils2.
        ScreenUtils2.initScreenSize(context);
        int screenWidth = ScreenUtils2.screenWidth;
        ScreenUtils2.initScreenSize(context);
        int screenHeight = ScreenUtils2.screenHeight;
        int statusBarHeight = ScreenUtils2.getStatusBarHeight(context);
        int anchorWidth = anchor.getWidth();
        int anchorMidX = (anchor.getPaddingLeft() + anchorWidth - anchor.getPaddingRight()) / 2;
        int anchorX = anchorLoc[0];
        float anchorTipX =
                context.getResources().getDimension(R.dimen.ttdp_dislike_dialog_arrow_shift);
        int anchorY = anchorLoc[1];
        int anchorHeight = anchor.getHeight();
        // Clamps the host bounds to the screen, and falls back to the full screen height if the
        // clamped range is empty or inverted. For example, bounds 100..2000 on a 1920 screen give
        // 100..1920.
        int topLimit = Math.max(range.top, 0);
        int bottomLimit = Math.min(screenHeight, range.bottom);
        if (topLimit >= bottomLimit) {
            topLimit = 0;
            bottomLimit = screenHeight;
        }

        // Free space below the anchor's bottom edge and above its top edge, within the limits. For
        // example, limits 100..1800 and an anchor at y 1500 with height 200 give 100 below and
        // 1400 above.
        int toBottomDis = bottomLimit - anchorY - anchorHeight;
        int toTopDis = anchorY - topLimit;
        int dialogAnchorSpace =
                context.getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_tobar_space);
        int anchorTop;
        // Place the dialog above the anchor when there is no more room below than above
        if (toBottomDis <= toTopDis && (positionInfo.enabled || positionInfo.above)) {
            presenter.showAbove = false;
            // The arrow height used for the shift is the top arrow's when positive, and the bottom
            // arrow's otherwise.
            int arrowHeight = presenter.getTopArrowHeight() > 0
                    ? presenter.getTopArrowHeight() : presenter.getBottomArrowHeight();
            anchorTop = anchorY - position;
            // If the room above is no more than position plus the bar space, the top moves down by
            // the shortfall plus the arrow height, and the arrow is hidden. For example, room 50,
            // position 40, space 20 and arrow 10 move the top down by 20.
            if (toTopDis <= position + dialogAnchorSpace) {
                positionInfo.arrowVisible = false;
                int extraDis = (position + dialogAnchorSpace - toTopDis) + arrowHeight;
                anchorTop += extraDis;
            }
            positionInfo.above = true;
        } else {
            // Below the anchor, the top starts at the anchor's bottom edge.
            anchorTop = anchorY + anchorHeight;
            int arrowHeight = presenter.getTopArrowHeight() > 0
                    ? presenter.getTopArrowHeight() : presenter.getBottomArrowHeight();

            // Mirrors the rule for above: the top moves up by the missing room plus the arrow
            // height.
            if (toBottomDis <= position + dialogAnchorSpace) {
                int extraDis = (position + dialogAnchorSpace - toBottomDis) + arrowHeight;
                anchorTop -= extraDis;
                positionInfo.arrowVisible = false;
            }
            presenter.showAbove = true;
            positionInfo.above = false;
        }


        // The result is stored only in the state; nothing is returned.
        positionInfo.top = anchorTop;
    }

    public void showDislike(Activity activity, View anchorView, DPDislikeRelativeLayout.o00o00o listener) {
        DislikePopupManager manager = getInstance();
        DislikeCallback.DislikeCallbackTag callbackTag = new AnchorCallback(anchorView);
        ClickHost host1 = new ClickHost() {
            @Override
            public Range getBounds() {
                // The bounds leave out the status bar plus one bar height at the top and one bar
                // height at the bottom. For example, screen 1920, status bar 60 and bar 120 give
                // top 180 and bottom 1800.
                DislikeDialog2.DislikeHost.Range range = new DislikeDialog2.DislikeHost.Range();
                Context context = AppContextHolder.appContext;
                int barHeight = context.getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_detail_default_bar_height);
                ScreenUtils2.initScreenSize(context);
                int screenH = ScreenUtils2.screenHeight;
                int statusBarHeight = ScreenUtils2.getStatusBarHeight(context);
                range.top = statusBarHeight + barHeight;
                range.bottom = screenH - barHeight;
                return range;
            }
        };
        host1.listener = listener;
        DislikeDialog2 dialog2 = null;
        // Only a dialog that is still referenced and showing gets dismissed; a collected one is
        // skipped.
        if (manager.popupRef != null) {
            dialog2 = manager.popupRef.get();
            if (dialog2 != null && dialog2.isShowing()) {
                dialog2.dismiss();
            }
        }
        dialog2 = new DislikeDialog2(activity, host1, anchorView);
        manager.popupRef = new WeakReference<>(dialog2);
        dialog2.pendingCallback = callbackTag;
        dialog2.show();
    }

    /**
     * Mutable placement state held by the dialog and written by calculatePosition. It holds top in
     * screen pixels, whether the arrow shows, and the direction; enabled and firstShow start true.
     */
    public static class DislikePosition {
        public int top;
        public boolean arrowVisible;
        public boolean above;
        public boolean enabled = true;
        public boolean firstShow = true;
    }

    /** The pending callback of a dialog: the view it points at. */
    public static class AnchorCallback implements DislikeCallback.DislikeCallbackTag {
        public final View anchor;

        public AnchorCallback(View anchor) {
            this.anchor = anchor;
        }
    }

    /** A host that also carries the listener told of the user's choice. */
    public abstract static class ClickHost extends DislikeDialog2.DislikeHost {
        public DPDislikeRelativeLayout.o00o00o listener;
    }

}
