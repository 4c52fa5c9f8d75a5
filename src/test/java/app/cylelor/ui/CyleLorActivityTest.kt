package app.cylelor.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageButton
import app.classify.binding.DrawableRes
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {

    @Test
    fun opensWithItsHeaderAndClosesFromTheBackArrow() {
        // The screen is reached through its route.
        val screen = ARouter.getInstance().build("/mc/activity/cyleLor").also { LogisticsCenter.completion(it) }.destination
        val activity = Robolectric.buildActivity(screen.asSubclass(CyleLorActivity::class.java)).setup().get()

        // Without a media kind in the intent the screen shows its header and no page.
        val binding = activity.binding as DrawableRes
        assertNull(activity.currentFragment)
        assertEquals(View.GONE, binding.dismissing.visibility)
        assertTrue(binding.container.childCount == 0)

        // The header's toolbar gets its arrow from the theme; the test gives it one to press.
        val toolbar = binding.drawItem.drawItem
        toolbar.navigationIcon = ColorDrawable()
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
