package app.di

/** The screen's width in pixels, for pages that size themselves to it. */
object DisplayUtils {
    @JvmStatic
    fun screenWidth(): Int = app.common.util.DisplayUtils.screenWidth()

    @JvmStatic
    fun screenWidthPx(): Int = AppRegistry.baseAppComponent.appContext().resources.displayMetrics.widthPixels
}
