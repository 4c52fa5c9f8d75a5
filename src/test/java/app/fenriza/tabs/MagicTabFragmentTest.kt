/*
 * Checks that MagicTabFragment keeps only the models whose title matches the one in its arguments
 * and shows them in a set order. The view model comes from the activity's ViewModelProvider, so
 * the fragment and the test share one instance. Pushing an ImageListResponse into bgLiveData is
 * what fills the adapter.
 */
package app.fenriza.tabs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.http.api.ImageListResponse
import app.camera.http.api.ModelItem
import app.card.model.ImageCardItem
import app.photo.vm.ChangeBgMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MagicTabFragmentTest {

    @Test
    fun showsTheModelsOfItsTitleInTheirOrder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The title goes under the key that the code decodes (its hidden bytes are empty).
        val fragment = MagicTabFragment().apply { arguments = Bundle().apply { putString("", "cartoon") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Only "b" and "a" carry the cartoon title, and the expected order a, b is the reverse of
        // their input order.
        val models = listOf(
            ModelItem("b", "http://127.0.0.1/b.jpg", "cartoon", "1", "2", "10", "1"),
            ModelItem("x", "http://127.0.0.1/x.jpg", "age", "2", "1", "10", "1"),
            ModelItem("a", "http://127.0.0.1/a.jpg", "cartoon", "1", "1", "20", "2")
        )
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
            .bgLiveData.value = ImageListResponse(models)
        // The list differ works on its own thread, then hands the list to the main one.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            // Once two items have arrived, the sleeps stop, but the loop still idles for its
            // remaining rounds.
            if (fragment.adapter.itemCount < 2) Thread.sleep(20)
        }

        // getCurrentList holds what the differ last committed, which the loop above waited for.
        val shown = fragment.adapter.getCurrentList().map { (it as ImageCardItem).imageText }
        assertEquals(listOf("a", "b"), shown)
    }
}
