/*
 * Checks that a draw-feed ad row puts its ad's view into its frame when bound and lets it go when
 * unbound, under Robolectric. The test inflates the resource that o00o00o returns and runs
 * ooooOOo, then o0OoO00o, with the same item and position, as the list does. It then calls o0oOOo
 * and checks the frame, the presenter reference and the ad's paused state.
 */
package app.draw.comment

import android.app.Activity
import android.view.LayoutInflater
import adsdk.ad.nativead.render.template.impl.AdRequestKey
import adsdk.ad.nativead.render.template.impl.PlainDrawAd
import com.bytedance.sdk.dp.DPWidgetDrawParams
import feed.model.FeedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawAdViewHolderTest {

    @Test
    fun bindLoadsTheAdIntoItsFrameAndUnbindLetsItGo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val key = AdRequestKey("draw-ad").apply { userId = "draw-ad" }
        val holder = DrawAdViewHolder(0, key, DrawFragment.AdClickListenerImpl(DrawFragment()), DPWidgetDrawParams.obtain())
        val view = LayoutInflater.from(activity).inflate(holder.o00o00o() as Int, null)
        val item = FeedItem()
        holder.ooooOOo(item, 3, view)
        holder.o0OoO00o(true, item, 3, view)

        // Binding leaves exactly one child in the frame, and the check after the cast confirms it
        // is the presenter's own view object.
        assertEquals(1, holder.adContainer.childCount)
        // The presenter is kept in a local because the holder's reference is null after o0oOOo,
        // yet the paused state is still asserted on this same object.
        val ad = holder.adPresenter as PlainDrawAd
        assertSame(ad.view, holder.adContainer.getChildAt(0))

        holder.o0oOOo()
        assertEquals(0, holder.adContainer.childCount)
        assertNull(holder.adPresenter)
        assertTrue(ad.isPaused)
    }
}
