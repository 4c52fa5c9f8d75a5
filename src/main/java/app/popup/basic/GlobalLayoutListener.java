/*
 * One-shot layout callback that BasePopup registers on its content view. After layout it stores
 * the real width and height in the popup. If the popup is already shown, it moves and resizes the
 * window using the stored anchor, gravity codes and offsets.
 */
package app.popup.basic;

import android.view.View;
import android.view.ViewTreeObserver;

public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BasePopup popup;

    public GlobalLayoutListener(BasePopup helper) {
        this.popup = helper;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first means each registration handles only one layout pass, so later
        // size changes are not picked up.
        popup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int w = popup.width = popup.getContentView().getWidth();
        int h = popup.height = popup.getContentView().getHeight();
        if(popup.adjustOnLayout)
            popup.adjustOnLayout=false;
        // re-align the showing popup with its measured size
        if(popup.isPopupShowing() && popup.shown) {
            View anchor = popup.anchorView;
            if (popup.popupWindow != null) {
                int x = popup.calculateX(anchor, popup.horizontalGravity, w, popup.xOffset);
                int y = popup.calculateY(anchor, popup.verticalGravity, h, popup.yOffset);
                popup.popupWindow.update(anchor, x, y, w, h);
            }
        }
    }
}
