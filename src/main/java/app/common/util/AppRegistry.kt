package app.common.util

/** The app's display helpers, under the names that the route factories reach them by. */
object AppRegistry {
    object DisplayUtils {
        /** The animation that a routed page opens and closes with: a plain fade. */
        @JvmStatic
        fun transitionAnim(): Int = app.base.kit.ui.core.page.DisplayUtils.defaultAnim()
    }
}
