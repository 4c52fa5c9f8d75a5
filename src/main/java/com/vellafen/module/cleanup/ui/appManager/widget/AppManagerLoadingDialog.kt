/*
 * Loading dialog with a themed layout whose image view is set up to spin in place without end.
 * Both cancel and dismiss stop the rotation and detach it from the view, so the endless animation
 * does not outlive the dialog.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.module.cleanup.R

class AppManagerLoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {
    private val loadingView: ImageView
    private val spinAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        loadingView = findViewById<ImageView>(R.id.iv_loading)!!
        // Pivots at 0.5 of the view's own size, so it turns about its centre: 0 to 360 degrees in
        // 1000 ms, restarting forever at a constant linear speed.
        spinAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        spinAnimation.duration = 1000
        spinAnimation.repeatCount = Animation.INFINITE
        spinAnimation.interpolator = LinearInterpolator()
        spinAnimation.repeatMode = Animation.RESTART
    }

    override fun cancel() {
        super.cancel()
        // The animation repeats forever, so it has to be stopped here or it would keep running
        // after the dialog closes.
        spinAnimation.cancel()
        loadingView.clearAnimation()
    }


    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        loadingView.clearAnimation()
    }
}
