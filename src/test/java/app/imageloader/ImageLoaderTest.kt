/*
 * Installs an ImageLoadListener on ImageLoader.instance and checks how loadFailed passes its sizes
 * on to the listener's onLoadFailed. The listener records width, height, reqWidth and reqHeight as
 * one list per call, and noLoader removes it after the test.
 */
package app.imageloader

import android.app.Activity
import android.widget.ImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    @After
    fun noLoader() {
        ImageLoader.instance.value = null
    }

    @Test
    fun aFailedLoadHandsItsSizesOnInTheirOwnPlaces() {
        val sizes = ArrayList<List<Int>>()
        ImageLoader.instance.value = object : ImageLoadListener {
            // Returns true without recording anything; only the failure path is checked here.
            override fun onResourceReady(view: ImageView, model: Any, width: Int, height: Int, reqWidth: Int, reqHeight: Int) = true
            override fun onLoadFailed(view: ImageView, model: Any, width: Int, height: Int, reqWidth: Int, reqHeight: Int): Boolean {
                sizes += listOf(width, height, reqWidth, reqHeight)
                return true
            }
        }
        val view = ImageView(Robolectric.buildActivity(Activity::class.java).setup().get())

        // Three sizes are given. They arrive as width 1, height 2 and reqWidth 3, with reqHeight
        // left at 0.
        ImageLoader.instance.loadFailed(view, "missing/card.png", 1, 2, 3)

        assertEquals(listOf(listOf(1, 2, 3, 0)), sizes)
    }
}
