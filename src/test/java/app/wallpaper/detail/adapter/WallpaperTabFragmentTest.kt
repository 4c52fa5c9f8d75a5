/*
 * Checks that the wallpaper tab shows only the pictures of the type in its arguments. It lists
 * them in ascending id order, whatever order they arrive in, and puts an ImageSize entry after
 * every fourth picture. The fragment is attached to a Robolectric activity. The list is then
 * posted through the activity-scoped WallpaperViewModel, and the main looper is pumped until the
 * adapter's list has arrived.
 */
package app.wallpaper.detail.adapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.http.api.ImageItem
import app.camera.http.api.WallList
import app.card.model.ProfileInfo
import app.wallpaper.adapter.ImageSize
import app.wallpaper.viewmodel.WallpaperViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperTabFragmentTest {

    /**
     * Id, name, address and the ninth argument all come from id. The seventh argument is the type
     * the tab filters on.
     */
    private fun image(id: Int, type: String) =
        ImageItem("$id", "name$id", "http://127.0.0.1/$id.jpg", "", "", "", type, "1", "$id", "3", "4")

    @Test
    fun listsTheWallpapersOfItsOwnTypeInOrderWithASizeMarkerAfterEveryFourth() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The tab's type is handed in under the key that the code decodes (its hidden bytes are empty).
        val fragment = WallpaperTabFragment().apply { arguments = Bundle().apply { putString("", "nature") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val images = listOf(image(5, "nature"), image(2, "city"), image(1, "nature"), image(3, "nature"),
            image(4, "nature"), image(6, "nature"))
        // The fragment reads the same activity-scoped model, so setting its LiveData here is what
        // feeds the tab.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
            .wallpapersLiveData.value = WallList(images)
        // The list differ works on its own thread, then hands the list to the main one.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            // Sleeps only while fewer than six rows have arrived. Once they have, the loop just
            // idles, so the wait is at most 100 × 20 ms, about 2 s.
            if (fragment.adapter.itemCount < 6) Thread.sleep(20)
        }

        val shown = fragment.adapter.getCurrentList()
        // Five of the six items are "nature" (ids 5, 1, 3, 4, 6), plus one size entry, which makes
        // 6. The "city" item, id 2, is dropped.
        assertEquals(6, shown.size)
        // Input order was 5, 1, 3, 4 for the first four nature items; they come out as 1, 3, 4, 5.
        assertEquals(listOf("name1", "name3", "name4", "name5"), shown.take(4).map { (it as ProfileInfo).userName })
        assertTrue(shown[4] is ImageSize)
        assertEquals("name6", (shown[5] as ProfileInfo).userName)
        // Checks that the RecyclerView holds this adapter with the same rows, not only the
        // fragment's field.
        assertEquals(6, fragment.binding.recycleView.adapter!!.itemCount)
    }
}
