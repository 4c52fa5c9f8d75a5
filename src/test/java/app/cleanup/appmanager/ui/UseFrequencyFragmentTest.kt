/*
 * Checks that UseFrequencyFragment replaces its list adapter whenever the selected set in the
 * shared ViewState changes, stores each new adapter at adapters[1], and stops observing labelState
 * once it is removed.
 */
package app.cleanup.appmanager.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.viewmodel2.ViewState
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UseFrequencyFragmentTest {

    @Test
    fun bindsANewListEachTimeTheSharedAppsChange() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(R.layout.cleanup_fragment_app_manager_main)
        val fragment = UseFrequencyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The same ViewState instance as the page's, read through the activity.
        val state = ViewModelProvider(activity).get(ViewState::class.java)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_appList)
        val first = list.adapter as AppManagerAdapter
        assertSame(first, state.adapters[1])

        // Setting an empty set makes the page bind a second adapter, with no items, in place of
        // the first.
        state.selectedSetState.value = mutableSetOf()
        val second = list.adapter as AppManagerAdapter
        assertSame(second, state.adapters[1])
        assertEquals(0, second.itemCount)
        // Kotlin's assert only checks when JVM assertions are enabled for the test run.
        assert(first !== second)

        // Removed while the activity stays, the page leaves the search alone.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(state.labelState.hasObservers())
    }
}
