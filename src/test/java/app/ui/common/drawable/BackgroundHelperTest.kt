/*
 * Checks that BackgroundHelper.createDrawable, given red, 0 and blue as its gradient colours and
 * zero for every other size and offset, treats the 0 as no centre colour. The result is a
 * GradientDrawable with exactly two colours, red then blue.
 */
package app.ui.common.drawable

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundHelperTest {

    @Test
    fun aGradientWithNoCentreColourBlendsStartIntoEnd() {
        val view = View(ApplicationProvider.getApplicationContext())
        val drawable = BackgroundHelper.createDrawable(
            view, Counter(0), 0F, 0F, 0F, 0F, 0F, 0, 0, 0F, 0F, 0F, 6, 0,
            Color.RED, 0, Color.BLUE, 0F, 0F, 0F
        ) as GradientDrawable

        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), drawable.colors)
    }
}
