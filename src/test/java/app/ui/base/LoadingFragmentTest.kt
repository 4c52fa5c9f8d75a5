package app.ui.base

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadingFragmentTest {

    class CountingFragment : LoadingFragment() {
        var loads = 0
        override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(inflater.context)
        override fun initData() {
            loads++
        }
        override fun initView() {}
    }

    @Test
    fun loadsOnceWhenFirstShownAndNotWhileHidden() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        val hidden = CountingFragment()
        val shown = CountingFragment()
        manager.beginTransaction().add(android.R.id.content, hidden).hide(hidden)
            .add(android.R.id.content, shown).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, hidden.loads)
        assertEquals(1, shown.loads)

        controller.pause().resume()
        assertEquals(1, shown.loads)

        manager.beginTransaction().show(hidden).commitNow()
        assertEquals(1, hidden.loads)
    }
}
