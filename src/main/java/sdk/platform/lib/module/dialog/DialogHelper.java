package sdk.platform.lib.module.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

/**
 * Shows the SDK's pop-up messages.
 */
public final class DialogHelper {
    private static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    /** A message with a title; without button text the button reads OK. */
    public void show(Activity activity, String title, String message, String button) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(TextUtils.isEmpty(button) ? activity.getString(android.R.string.ok) : button, null)
                .show();
    }
}
