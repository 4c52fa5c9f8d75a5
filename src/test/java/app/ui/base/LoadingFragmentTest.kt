/*
 * Exercises two fragment bases inside a Robolectric activity. LoadingFragment must call initData
 * lazily: once when a fragment is first visible, never while it is hidden, and not again after a
 * pause and resume. DialogBindingFragment must follow its view model's events: a show-loading
 * event opens a dialog, a hide-loading event closes that same dialog, and a finish event finishes
 * the host activity.
 */
package app.ui.base

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.base.binding.BaseViewModel
import app.ui.base.binding.DialogBindingFragment
import app.ui.base.binding.EventViewModel
import app.ui.common.model.LoadingState
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingFragmentTest {

    /**
     * Counts initData calls and uses a bare FrameLayout as its root, so only the base class's load
     * timing is measured.
     */
    class CountingFragment : LoadingFragment() {
        var loads = 0
        override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(inflater.context)
        override fun initData() {
            loads++
        }
        override fun initView() {}
    }

    class PlainModel : BaseViewModel()

    /** A page on the weather home's base, with the home's layout. */
    class PlainDialogFragment : DialogBindingFragment() {
        /**
         * Kept in a field so the test can post events straight to the same model that getViewModel
         * hands the page.
         */
        val model = PlainModel()
        override fun getLayoutId() = R.layout.fragment_tq_content
        override fun getViewModel(): EventViewModel = model
        override fun initData() {}
        override fun initView() {}
    }

    @Test
    fun loadsOnceWhenFirstShownAndNotWhileHidden() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        val hidden = CountingFragment()
        val shown = CountingFragment()
        // Both fragments go in one transaction, and hidden is hidden before it is ever shown.
        manager.beginTransaction().add(android.R.id.content, hidden).hide(hidden)
            .add(android.R.id.content, shown).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, hidden.loads)
        assertEquals(1, shown.loads)

        // A pause and resume must not start a second load for a fragment that has already loaded.
        controller.pause().resume()
        assertEquals(1, shown.loads)

        manager.beginTransaction().show(hidden).commitNow()
        assertEquals(1, hidden.loads)
    }

    @Test
    fun dialogBindingPageHidesItsLoadingAndFinishesOnItsModelsEvents() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PlainDialogFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.model.showLoadingEvent.value = LoadingState()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)

        page.model.hideLoadingEvent.value = LoadingState()
        assertFalse(loading.isShowing)

        page.model.finishEvent.value = true
        assertTrue(activity.isFinishing)
    }
}
