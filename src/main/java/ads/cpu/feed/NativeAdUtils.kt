package ads.cpu.feed

import app.ui.item.binder.ViewFactory

/** The native ad styles under the object name that the news page loader calls them by. */
object NativeAdUtils {
    fun createRandomStyle(): ViewFactory = ads.cpu.feed.createRandomStyle()

    fun createDefaultStyle(): ViewFactory = ads.cpu.feed.createDefaultStyle()
}
