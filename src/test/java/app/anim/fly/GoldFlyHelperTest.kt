/*
 * Runs GoldFlyHelper.startFlyAnimations with three copies flying from item to target, and counts
 * the listener's calls. One start, at least one update and one end show that the listener follows
 * a single copy, not each of the three. After three seconds of looper time the root is back to its
 * two original children.
 */
package app.anim.fly

import android.animation.Animator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoldFlyHelperTest {

    @Test
    fun theListenerHearsTheFirstFlyingCopyStartMoveAndLand() {
        val root = FrameLayout(ApplicationProvider.getApplicationContext())
        val item = View(root.context)
        val target = View(root.context)
        root.addView(item, 10, 10)
        root.addView(target, 20, 20)
        var starts = 0
        var updates = 0
        var ends = 0
        GoldFlyHelper.startFlyAnimations(root, item, target, 3, object : FlyAnimUtil.AnimListener {
            override fun update(animatedFractionNew: Float) {
                updates++
            }

            override fun onStart(animation: Animator?) {
                starts++
            }

            override fun onEnd(animation: Animator?) {
                ends++
            }
        })
        // Three seconds of looper time let every copy finish before the counts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three copies fly, yet start is heard once, and end is checked once below.
        assertEquals(1, starts)
        assertTrue(updates > 0)
        assertEquals(1, ends)
        // No flying copy remains under the root.
        assertEquals(2, root.childCount)
    }
}
