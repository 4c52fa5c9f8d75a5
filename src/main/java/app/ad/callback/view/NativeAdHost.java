package app.ad.callback.view;

/**
 * The native ad views' host class, whose flags the renderer and the click listener read before they run.
 */
public final class NativeAdHost {
    public static int flags;

    private NativeAdHost() {
    }
}
