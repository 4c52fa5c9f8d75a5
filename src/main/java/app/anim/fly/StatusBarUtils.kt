package app.anim.fly

import android.app.Activity
import app.ui.common.anim.fly.FlyAnimator

/** The status bar's icon style, under the name that the city pages use. */
object StatusBarUtils {
    fun setStatusBarMode(activity: Activity, dark: Boolean) = FlyAnimator.setStatusBarStyle(activity, dark)
}
