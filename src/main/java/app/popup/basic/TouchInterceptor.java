/*
 * Touch interceptor for popups that ignore outside touches; it consumes presses outside the
 * popup's stored width and height, as well as outside events.
 */
package app.popup.basic;

import android.view.MotionEvent;
import android.view.View;

public class TouchInterceptor implements View.OnTouchListener {
    public final BasePopup popup;

    public TouchInterceptor(BasePopup helper) {
        this.popup = helper;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final int x = (int) motionEvent.getX();
        final int y = (int) motionEvent.getY();

        // For example, with width 300 a press at x = 320 is consumed, while one at x = 150 passes
        // on to the window.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= popup.width || y < 0 || y >= popup.height)) {
            return true;
        } else return motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE;

    }
}
