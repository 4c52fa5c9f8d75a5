/*
 * Exercises WallpaperDetailFragment with a list of ProfileInfo wallpapers and an ImageSize entry
 * passed in its arguments. The first test walks the lock flow: a locked wallpaper's button opens
 * no UseDialog until a REWARD status is fed through AdStatusConsumer, DetailInitAction and
 * DialogResultLambda; then it pages the list through the layout manager's listener and toggles the
 * overlay. The second checks that with UpdateScheduler.networkAvailable false the button opens
 * nothing. The third serves a PNG from a local HttpServer and polls until the view model's bitmaps
 * LiveData holds it. networkAvailable is a global flag, set back to true after every test.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.card.model.ProfileInfo
import app.ui.dialog.UseDialog
import app.wallpaper.detail.adapter.AdStatusConsumer
import app.wallpaper.detail.adapter.DetailInitAction
import app.wallpaper.detail.adapter.DialogResultLambda
import app.wallpaper.adapter.ImageSize
import app.worker.UpdateScheduler
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailFragmentTest {

    /**
     * The title "title$id" is what the title view shows; the last argument is the unlock flag,
     * read back later as active, so wallpaper(1, false) starts locked.
     */
    private fun wallpaper(id: Int, unlocked: Boolean) = ProfileInfo(
        "$id", "name$id", "http://127.0.0.1/$id.jpg", "", "", "title$id", "", "", 0, 0, unlocked
    )

    private fun open(): Pair<AppCompatActivity, WallpaperDetailFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The wallpapers come under the key that the code decodes (its hidden bytes are empty).
        val fragment = WallpaperDetailFragment().apply {
            // Order matters: index 0 is locked, index 1 is the ImageSize entry and index 2 is
            // unlocked, and the adapter counts all three.
            arguments = Bundle().apply { putParcelableArrayList("", arrayListOf(wallpaper(1, false), ImageSize(100, 100), wallpaper(2, true))) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The activity is returned too, so tests can look for UseDialog in its fragment manager.
        return activity to fragment
    }

    @After
    fun networkBack() {
        // @After runs even when a test fails, so the next test never starts with the network flag
        // off.
        UpdateScheduler.networkAvailable = true
    }

    @Test
    fun showsTheWallpapersTitlesAndUnlocksALockedOneByTheRewardVideoBeforeItsUseDialog() {
        UpdateScheduler.networkAvailable = true
        val (activity, fragment) = open()
        assertEquals(3, fragment.binding.imageRecycleView.adapter!!.itemCount)
        assertEquals("title1", fragment.binding.titleView.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.progressButton.visibility)

        // A locked wallpaper asks for the reward video (its ad name is hidden, so it ends unrewarded), not the use dialog.
        fragment.binding.progressButton.performClick()
        // 600 ms of looper time lets the click handling and any dialog commit run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertFalse(activity.supportFragmentManager.fragments.any { it is UseDialog })
        // The wallpaper is still locked, because the reward never came.
        assertFalse((fragment.items[0] as ProfileInfo).active)
        // The video's reward unlocks it, and its button then opens the use dialog.
        AdStatusConsumer<AdStatus>(DetailInitAction(DialogResultLambda(fragment))).accept(AdStatus.REWARD)
        // The line above builds the reward callback chain around the fragment by hand, so REWARD
        // reaches it as a finished video would, and the first wallpaper becomes active.
        assertTrue((fragment.items[0] as ProfileInfo).active)
        fragment.binding.progressButton.performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertTrue(activity.supportFragmentManager.fragments.any { it is UseDialog })

        // An ad page has no button; paging on to the unlocked wallpaper shows its title.
        val pager = (fragment.binding.imageRecycleView.layoutManager as ViewPagerLayoutManager).listener!!
        // Called directly with isClick false, with no real scroll; position 1 is the ImageSize
        // entry.
        pager.onPageScrolled(1, false)
        assertEquals(View.INVISIBLE, fragment.binding.progressButton.visibility)
        pager.onPageScrolled(2, false)
        // currentPosition follows the page reported last.
        assertEquals(2, fragment.currentPosition)
        assertEquals("title2", fragment.binding.titleView.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.progressButton.visibility)

        // A tap on the wallpaper hides the title and the button, a second one shows them again.
        fragment.toggleOverlay()
        // toggleOverlay switches the title and button between VISIBLE and INVISIBLE, so two calls
        // bring them back.
        assertEquals(View.INVISIBLE, fragment.binding.titleView.visibility)
        fragment.toggleOverlay()
        assertEquals(View.VISIBLE, fragment.binding.progressButton.visibility)
    }

    @Test
    fun withoutANetworkTheUseButtonOpensNoDialog() {
        UpdateScheduler.networkAvailable = false
        val (activity, fragment) = open()
        fragment.binding.progressButton.performClick()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertFalse(activity.supportFragmentManager.fragments.any { it is UseDialog })
    }

    @Test
    fun theUseButtonFetchesTheWallpapersPictureFromItsAddressWhileTheDialogOpens() {
        UpdateScheduler.networkAvailable = true
        // Port 0 lets the system pick a free port, read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            // Each request is answered with a freshly encoded 8×8 PNG, with its exact length as
            // the content length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // Unlocked, so the button needs no reward before fetching.
            val wallpaper = ProfileInfo("1", "name1", "http://127.0.0.1:${server.address.port}/1.png", "", "", "title1", "", "", 0, 0, true)
            val fragment = WallpaperDetailFragment().apply { arguments = Bundle().apply { putParcelableArrayList("", arrayListOf(wallpaper)) } }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            fragment.binding.progressButton.performClick()
            // Up to 250 rounds of 20 ms looper time, with a 20 ms real sleep each round while
            // bitmaps is still null, so the server's thread and the download get about 5 s of real
            // time.
            repeat(250) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                if (fragment.viewModel.value.bitmaps.value == null) Thread.sleep(20)
            }
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            assertNotNull(fragment.viewModel.value.bitmaps.value)
            // Setting it is WallpaperManager's, which Robolectric 4.18.1 can't load on SDK 35.
            assertTrue(activity.supportFragmentManager.fragments.any { it is UseDialog })
        } finally {
            // In finally, so the port is freed even when an assertion fails.
            server.stop(0)
        }
    }
}
