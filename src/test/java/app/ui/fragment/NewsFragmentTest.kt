package app.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.fragment.FragmentHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    @Test
    fun showsTheEmptyViewWithoutANewsConfig() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As the home asks for its news page, through the holder that the app's start fills (AppInitCallback).
        val fragment = FragmentHolder.getInstance().createFragment(0, "app_in")!!
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val empty = fragment.requireView().findViewById<View>(net.pgdandroidix.mlctsfactor.R.id.empty_layout)
        // No line of the app sets the news config (ComponentRegistry.activeComponents): the empty view stays.
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
