package app.ad.manager

/** The native ad manager, as the ad views reach it: [instance] holds the ads in use by id. */
object AdManagerHolder {
    @JvmStatic
    val instance: NativeAdManager
        get() = NativeAdManager.getInstance()
}
