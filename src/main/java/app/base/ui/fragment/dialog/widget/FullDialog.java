/*
 * Stretches the window to fill the screen in both directions once the dialog is created; the theme
 * passed in decides the rest of its look.
 */
package app.base.ui.fragment.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/** A dialog whose window fills the screen. */
public class FullDialog extends Dialog {

    public FullDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow may return null, and the layout is then left unchanged.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
