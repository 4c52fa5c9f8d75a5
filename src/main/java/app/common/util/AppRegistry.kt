package app.common.util

/** The app's display helpers, under the names that the route factories reach them by. */
object AppRegistry {
    object DisplayUtils {
        /** The pop-up inset that DisplayUtils.defaultAnim gives (the window's paddings, px). */
        @JvmStatic
        fun transitionAnim(): Int = app.base.kit.ui.core.page.DisplayUtils.defaultAnim()
    }
}
