/*
 * Checks that a background tab fragment lists, from the shared backgrounds, only those of its own
 * category. The list reaches it through the activity-scoped ChangeBgMainViewModel. So the fragment
 * is added first, the LiveData value is set next, and the looper is idled so the observer runs.
 */
package app.background.tab

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.http.api.ImageListResponse
import app.camera.http.api.ModelItem
import app.photo.vm.ChangeBgMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BackgroundTabFragmentTest {

    @Test
    fun listsTheBackgroundsOfItsCategory() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The category goes under the key that the code decodes (its hidden bytes are empty).
        val fragment = BackgroundTabFragment.newInstance("", "sky")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // NewInstanceFactory with the activity as owner gives the same model instance the fragment
        // reads, so setting bgLiveData here feeds it.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
            .bgLiveData.value = ImageListResponse(listOf(
                ModelItem("blue", "http://127.0.0.1/blue.jpg", "sky", "1", "2", "5", "1"),
                ModelItem("sea", "http://127.0.0.1/sea.jpg", "water", "2", "1", "5", "1"),
                ModelItem("dawn", "http://127.0.0.1/dawn.jpg", "sky", "1", "1", "5", "1")
            ))
        // The LiveData observer delivers the new value only once the main looper runs.
        ShadowLooper.idleMainLooper()

        // "sea", of category water, is dropped, and the two sky items come back with dawn ahead of
        // blue even though blue was given first.
        assertEquals(listOf("dawn", "blue"), fragment.adapter.data.map { it.imageText })
        assertEquals("sky", fragment.categoryId)
    }
}
