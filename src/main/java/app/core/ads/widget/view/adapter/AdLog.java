package app.core.ads.widget.view.adapter;

import android.view.View;

import common.view.ViewBindingAdapters;

/** Binding adapter that the title and description binding calls to show or remove its views. */
public final class AdLog {

    private AdLog() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewBindingAdapters.setVisible(view, visible);
    }
}
