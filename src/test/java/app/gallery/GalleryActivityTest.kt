/*
 * Launches GalleryActivity and checks that its TabLayout holds exactly two tabs, titled by the
 * photo and model picture strings in that order, and that the back button finishes the activity.
 */
package app.gallery

import com.google.android.material.tabs.TabLayout
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Test
    fun showsThePhotoAndModelTabsAndClosesOnBack() {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)

        assertEquals(2, tabs.tabCount)
        assertEquals(activity.getString(R.string.photo_title), tabs.getTabAt(0)!!.text)
        assertEquals(activity.getString(R.string.model_picture_title), tabs.getTabAt(1)!!.text)

        // Under Robolectric the finish is only recorded, so isFinishing can be read right after
        // the click.
        activity.findViewById<android.view.View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
