package common.view;

import android.view.View;

/** Binding adapters for any view. */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** Shows the view, or removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
