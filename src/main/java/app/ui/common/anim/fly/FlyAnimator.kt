package app.ui.common.anim.fly

import android.app.Activity
import android.view.View

object FlyAnimator {

    /** Dark status-bar icons when [dark] is true (the black header style), light ones otherwise. */
    @JvmStatic
    fun setStatusBarStyle(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
