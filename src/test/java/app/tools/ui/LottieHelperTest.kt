/*
 * Plays one animation twice on the same view and checks that each play's end callback fires once,
 * in play order.
 */
package app.tools.ui

import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LottieHelperTest {

    @Test
    fun eachPlayOnOneViewCallsItsOwnEndOnceAtItsEnd() {
        val view = LottieAnimationView(ApplicationProvider.getApplicationContext())
        val ends = mutableListOf<Int>()
        for (play in 1..2) {
            LottieHelper.playAnimation(view, "tx_clean/scan.json", 0) { ends += play }
            // Polls up to 250 × 20 ms for the composition, which loads off the main thread, and
            // drains the main looper so it is applied before the animation is forced to its end.
            repeat(250) { if (view.composition == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
            (view.drawable as LottieDrawable).endAnimation()
        }
        assertEquals(listOf(1, 2), ends)
    }
}
