/*
 * Checks that the preview dialog shows without dimming the screen behind it and removes itself
 * once its Lottie animation has played. A fragment lifecycle callback sets a no-op failure
 * listener on the animation view as soon as the dialog's view exists, before the view's own asset
 * load can fail. The test then gives the view a tiny composition and advances the main looper's
 * clock so the animation runs to its end.
 */
package app.wallpaper.ui.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperPreviewDialogTest {

    @Test
    fun showsUndimmedAndClosesWhenItsAnimationEnds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The animation's asset name is a hidden string (empty here): the test hands the view a composition instead.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                (f as WallpaperPreviewDialog).binding.animationView.setFailureListener { }
            }
        }, false)
        val dialog = WallpaperPreviewDialog()
        dialog.show(activity.supportFragmentManager, "preview")
        activity.supportFragmentManager.executePendingTransactions()

        assertTrue(dialog.dialog!!.isShowing)
        // A dim amount of 0 means the window behind is not darkened at all.
        assertEquals(0f, dialog.dialog!!.window!!.attributes.dimAmount)

        // 15 frames at 30 frames per second last half a second, well inside the two seconds idled
        // below.
        val composition = LottieCompositionFactory.fromJsonStringSync(
            """{"v":"5.5.0","fr":30,"ip":0,"op":15,"w":10,"h":10,"layers":[]}""", null
        ).value!!
        dialog.binding.animationView.setComposition(composition)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // isAdded turning false shows the dialog has left the fragment manager, not just hidden
        // its window.
        assertFalse(dialog.isAdded)
    }
}
