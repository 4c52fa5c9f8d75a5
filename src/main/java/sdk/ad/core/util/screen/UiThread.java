package sdk.ad.core.util.screen;

import android.content.Context;

import app.base.util.ScreenSize;

/**
 * The screen size, for the native ad views.
 */
public final class UiThread {

    private UiThread() {
    }

    public static ScreenSize getScreenInfo(Context context) {
        return app.base.util.UiThread.getScreenSize(context);
    }
}
