package app.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.registry.model.RequestConfig
import app.widget.pin.WidgetPinHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    @Test
    fun showsTheEmptyViewUntilAConfigNamesAPage() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = WidgetPinHost().createFragment(1, "news")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val empty = fragment.requireView().findViewById<View>(net.pgdandroidix.mlctsfactor.R.id.empty_layout)
        assertEquals(View.VISIBLE, empty.visibility)

        // A failed load and a loaded config without a page both leave the empty view shown.
        ComponentRegistry.instance.activeComponents.value = Choice(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, empty.visibility)
        ComponentRegistry.instance.activeComponents.value = Choice<RequestConfig>(0, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, empty.visibility)
        // The registry is shared: the page stops observing it, so later tests' configs don't reach it.
        controller.destroy()
    }
}
