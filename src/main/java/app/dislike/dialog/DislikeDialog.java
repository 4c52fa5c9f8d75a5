/*
 * A Dialog that remembers the Activity it was built with and skips showing once that Activity is
 * finishing.
 */
package app.dislike.dialog;

import android.app.Activity;
import android.app.Dialog;

public class DislikeDialog extends Dialog {
    public Activity activity;

    public DislikeDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    @Override
    public void show() {
        // Showing a dialog on a finishing Activity's window can fail, so the call is dropped.
        if (activity.isFinishing()) {
            return;
        }
        super.show();
    }
}
