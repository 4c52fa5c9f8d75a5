/*
 * Checks the RemoteViews built for the memory widget: the percentage text, and which ring drawable
 * is picked for a usage value. show inflates the views into a FrameLayout. iconOf reads back the
 * resource id the ring's drawable was made from, using Robolectric's shadow.
 */
package app.widget.memory

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetViewBuilderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun show(percent: Long): FrameLayout {
        val parent = FrameLayout(context)
        // buildRemoteViews may return null, in which case !! fails the test. apply() inflates the
        // RemoteViews against the parent.
        parent.addView(WidgetViewBuilder.buildRemoteViews(context, percent)!!.apply(context, parent))
        return parent
    }

    private fun iconOf(view: FrameLayout): Int =
        shadowOf(view.findViewById<ImageView>(R.id.percent_icon).drawable).createdFromResId

    @Test
    fun memoryWidgetShowsUsageAndItsRing() {
        val view = show(55L)
        assertEquals("55", view.findViewById<TextView>(R.id.percent).text.toString())
        // 55 % picks ring 7.
        assertEquals(R.drawable.scenes_cir_7, iconOf(view))
        // The ring covers the edges of the range.
        assertEquals(R.drawable.scenes_cir_1, iconOf(show(0L)))
        // 0 % gives ring 1 and 9 % already ring 2.
        assertEquals(R.drawable.scenes_cir_2, iconOf(show(9L)))
        // 100 % gives the last ring, 12.
        assertEquals(R.drawable.scenes_cir_12, iconOf(show(100L)))
        // A value past 100 % gets ring 1, not ring 12.
        assertEquals(R.drawable.scenes_cir_1, iconOf(show(120L)))
    }
}
