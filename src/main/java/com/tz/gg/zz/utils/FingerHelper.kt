package com.tz.gg.zz.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Shows a pointing-finger animation (a Lottie file from the assets, with its images folder) over a
 * target view, inside one of the target's parents.
 */
class FingerHelper(
    private val animation: String,
    private val imagesFolder: String,
    private val loop: Boolean,
    private val fragment: Fragment
) {

    /** Adds the finger, [fingerSize] dp wide, centred on [target], to [parent]; returns it. */
    fun showFinger(parent: ViewGroup, target: View, fingerSize: Float): View {
        val size = (fingerSize * parent.resources.displayMetrics.density).toInt()
        val finger = LottieAnimationView(fragment.requireContext())
        finger.setFailureListener { }
        finger.imageAssetsFolder = imagesFolder
        finger.setAnimation(animation)
        finger.repeatCount = if (loop) LottieDrawable.INFINITE else 0
        var x = target.width / 2f
        var y = target.height / 2f
        var view: View = target
        while (view !== parent) {
            x += view.left
            y += view.top
            view = view.parent as? View ?: break
        }
        finger.x = x - size / 2f
        finger.y = y - size / 2f
        parent.addView(finger, ViewGroup.LayoutParams(size, size))
        finger.playAnimation()
        return finger
    }

    fun removeFinger(finger: View?) {
        (finger as? LottieAnimationView)?.cancelAnimation()
        (finger?.parent as? ViewGroup)?.removeView(finger)
    }
}
