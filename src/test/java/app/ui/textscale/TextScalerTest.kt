/*
 * Checks TextScaler against the shared font level in FloatState.instance.modeData. Once attached
 * to a row, it rescales every TextView beneath it, nested ones included, from each view's own
 * starting size. The test puts back the level it found at the start, because that value is shared
 * with other tests.
 */
package app.ui.textscale

import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.live.state.FloatState
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextScalerTest {

    @Test
    fun everyTextUnderARowFollowsTheFontLevelFromItsOwnSize() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        fun text(px: Float) = TextView(activity).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, px) }
        val title = text(10f)
        val nested = text(20f)
        fun assertSizes(vararg px: Float) = assertArrayEquals(px, floatArrayOf(title.textSize, nested.textSize), 0.01f)
        val row = LinearLayout(activity).apply {
            addView(title)
            addView(FrameLayout(activity).apply { addView(nested) })
        }
        activity.setContentView(row)
        val modes = FloatState.instance.modeData
        val before = modes.value

        // A feed row's scaler is applied again on every bind, as the feed adapters do.
        val scaler = TextScaler()
        scaler.attach(row)
        // The level changes between two attaches. After the second attach the sizes read 10 × 1.3
        // = 13 and 20 × 1.3 = 26.
        modes.value = 3
        scaler.attach(row)
        assertSizes(13f, 26f)

        // Each new level scales the sizes that the row had, not the scaled ones.
        modes.value = 1
        assertSizes(10f, 20f)
        modes.value = 3
        assertSizes(13f, 26f)

        controller.destroy()
        modes.value = before
    }
}
