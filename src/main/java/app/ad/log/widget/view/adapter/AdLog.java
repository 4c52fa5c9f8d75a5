package app.ad.log.widget.view.adapter;

import android.view.View;

/** Binding adapter that the business item binding calls to enable or disable its views. */
public final class AdLog {

    private AdLog() {
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
