/*
 * Builds a Scene whose createLoader returns a fixed MenuEntry, then asks it for its fragment with
 * a callback that flags any answer. The fragment is attached to a created and started activity.
 * The test checks that it is a ScenesPreFragment whose binding root is its view, that five bound
 * views are visible, and that the callback has not fired.
 */
package app.ui.scenes.pre

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dao2.MenuEntry
import app.scene.registry.Scene
import app.ui.databinding3.FragmentScenesPreBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenesPreFragmentTest {

    // The page's texts and its timed answer come from the ad flow's view model, whose class
    // initialiser indexes an empty hidden-string array; the page is checked up to that point.
    @Test
    fun aSceneOpensItsPrePageWithTheViewsThatItFills() {
        val scene = object : Scene() {
            override fun createLoader(): MenuEntry = MenuEntry(1, "title", "id", "", "", "subtitle", "", "", "go")
        }
        var answered = false
        // The lambda ignores its arguments; the test only checks at the end whether it was called.
        val fragment = scene.createFragment { _: Fragment, _: Boolean -> answered = true }
        assertTrue(fragment is ScenesPreFragment)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = (fragment as ScenesPreFragment).binding<FragmentScenesPreBinding>()
        assertEquals(binding.root, fragment.requireView())
        for (view in listOf(binding.itemPosition, binding.drawPosition, binding.drawItem, binding.dismissing, binding.commentListener)) {
            assertEquals(View.VISIBLE, view.visibility)
        }
        assertEquals(false, answered)
    }
}
