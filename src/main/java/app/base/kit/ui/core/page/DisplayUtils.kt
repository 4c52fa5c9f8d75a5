package app.base.kit.ui.core.page

/** The animations that routed pages open and close with. */
object DisplayUtils {
    /** A plain fade. */
    @JvmStatic
    fun defaultAnim(): Int = android.R.anim.fade_in
}
