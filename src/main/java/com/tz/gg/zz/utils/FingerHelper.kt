package com.tz.gg.zz.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.datalib.helper.GuideOverlay

// The first commit's finger guide (com/app/datalib/helper/GuideOverlay.kt: a looping Lottie from the assets over a
// target view) under the names that the scene pages use; it takes the assets folder, then the animation.
class FingerHelper(imagesFolder: String, animation: String, loop: Boolean, fragment: Fragment) {
    private val overlay = GuideOverlay(imagesFolder, animation, loop)

    fun showFinger(parent: ViewGroup, target: View, fingerSize: Float): View = overlay.showAt(parent, target, sizeDp = fingerSize)

    fun removeFinger(finger: View?) = overlay.removeFromParent(finger)
}
