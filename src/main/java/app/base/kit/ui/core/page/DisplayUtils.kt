package app.base.kit.ui.core.page

/** The inset of the route factories' centred pop-ups: ActivityLauncher.withIds puts it as the four paddings (px) that PopupActivity gives its window. */
object DisplayUtils {
    /** None, as the bottom pop-up's factory gives (FlowFragmentFactory: withIds(0, 0, 0, 0)). */
    @JvmStatic
    fun defaultAnim(): Int = 0
}
