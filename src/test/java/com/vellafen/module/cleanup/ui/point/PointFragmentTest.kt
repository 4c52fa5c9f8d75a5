/*
 * Opens the security point page the way its router path resolves it, then checks how many unset
 * points it lists for the permissions Robolectric reports. open() builds the fragment from the
 * route's destination class and adds it synchronously. It then pumps the main looper until the
 * background check has set the list adapter. With nothing granted, two points are expected, and
 * the title shows the same count. With both the overlay setting and the permission granted, none
 * are expected.
 */
package com.vellafen.module.cleanup.ui.point

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.config.model.SecurityType
import app.mine.binding.ContentBaseBinding
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import lib.text.StringDecoder
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    // Opens the page the way its route does and waits for the points that the background check finds.
    private fun open(): ContentBaseBinding {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // LogisticsCenter.completion fills in the postcard's destination class from the route
        // table, so the fragment is built with its no-argument constructor rather than navigated
        // to.
        val fragment = ARouter.getInstance().build("/cl/fragment/point").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as PointFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.mBinding as ContentBaseBinding
        // Up to 500 rounds of a 10 ms sleep and a looper idle, about five seconds, give the check
        // time to post its adapter. If the adapter is still null afterwards, the tests' adapter!!
        // throws.
        for (i in 0 until 500) {
            if (binding.contentRecycler.adapter != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return binding
    }

    @Test
    fun listsTheSecurityPointsThatAreNotSetUp() {
        val binding = open()

        // Neither the overlay permission nor the storage permission is granted: two points to fix.
        val list = binding.contentRecycler
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("2", binding.titleText.text.toString())
        // measure(0, 0) passes UNSPECIFIED specs, and the 1080x1920 layout makes the RecyclerView
        // bind rows, so the positive child count shows the items can be drawn.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.childCount > 0)
        assertTrue((list.adapter as MultiTypeAdapter).items.all { it is SecurityType })
    }

    @Test
    fun showsNothingToFixOnceBothAreGranted() {
        // Both grants are made before open(), because the check runs while the page is opening.
        ShadowSettings.setCanDrawOverlays(true)
        // The check asks for the permission under the name its own decoder gives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StringDecoder.decodeString(byteArrayOf(), 72))
        val binding = open()

        assertEquals(0, binding.contentRecycler.adapter!!.itemCount)
        assertEquals("0", binding.titleText.text.toString())
    }
}
