/*
 * Adds AppInstallTimeFragment to a bare activity and checks three things: it publishes its list
 * adapter in the activity's ViewState, it keeps that adapter when the install-time sort flag is
 * set, and it registers exactly one ItemRemovedReceiver while attached. Detaching and attaching
 * again must not add a second receiver. Removing the page unregisters the receiver and drops its
 * observer of labelState.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInstallTimeFragmentTest {

    /**
     * Counts the ItemRemovedReceiver registrations that Robolectric's shadow application holds.
     */
    private fun receivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.broadcastReceiver is AppInstallTimeFragment.ItemRemovedReceiver }

    @Test
    fun listsTheSharedAppsAndWatchesRemovalsWhileShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(R.layout.cleanup_fragment_app_manager_main)
        val fragment = AppInstallTimeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The default provider on the activity is expected to return the same ViewState the page
        // uses, so itemStates[3] can be compared with the list's adapter.
        val state = ViewModelProvider(activity).get(ViewState::class.java)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_appList)
        val adapter = list.adapter as AppManagerAdapter
        assertSame(adapter, state.itemStates[3])
        assertEquals(0, adapter.itemCount)
        assertEquals(1, receivers())

        // Checking the install-time sort re-sorts without losing the list.
        state.setFlag(5, true)
        assertSame(adapter, list.adapter)

        // Left and shown again, as a pager does with its pages, it still holds one receiver; removed, it holds none
        // and leaves the search alone.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(1, receivers())
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertTrue(receivers() == 0)
        assertFalse(state.labelState.hasObservers())
    }
}
