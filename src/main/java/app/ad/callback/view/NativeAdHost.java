package app.ad.callback.view;

/**
 * The native ad views' host class: the renderer and the click listener read its flags before they run,
 * so that the class is loaded first.
 */
public final class NativeAdHost {
    public static int flags;

    private NativeAdHost() {
    }
}
