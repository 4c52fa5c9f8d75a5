package com.common.android.ui.statusbar

import android.app.Activity
import app.ui.common.anim.fly.FlyAnimator

/** The status bar's icon style, under the name that the select-city page uses. */
object Utils {
    fun setStatusBar(activity: Activity, dark: Boolean) = FlyAnimator.setStatusBarStyle(activity, dark)
}
