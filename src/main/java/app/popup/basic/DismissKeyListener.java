/*
 * Back-key handler that BasePopup.build installs when outside touches are disabled; it dismisses
 * the popup window and consumes the event, and leaves every other key unhandled.
 */
package app.popup.basic;

import android.view.KeyEvent;
import android.view.View;

public class DismissKeyListener implements View.OnKeyListener {
    public final BasePopup popup;

    public DismissKeyListener(BasePopup helper) {
        this.popup = helper;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                popup.popupWindow.dismiss();
                return true;
            default:
                return false;
        }
    }
}
