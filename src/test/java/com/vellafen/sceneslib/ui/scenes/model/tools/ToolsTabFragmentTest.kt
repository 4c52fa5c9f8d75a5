/*
 * Resolves the "/cleanupx/fragment/tab_home" route to ToolsTabFragment and adds the fragment to an
 * activity's content view. It then drains the main looper and expects the tab's RecyclerView
 * adapter to hold eight items.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsTabFragmentTest {

    @Test
    fun itsRouteGivesTheToolsTabWithItsList() {
        // Created and started only: the page's first showing reads a hidden system service name and colour.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        // The route must resolve to ToolsTabFragment, or the cast throws; the class is looked up
        // without navigating and built by its no-argument constructor.
        val fragment = ARouter.getInstance().build("/cleanupx/fragment/tab_home").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as ToolsTabFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Eight is the expected row count, the same number the tools page test expects.
        assertEquals(8, fragment.mBinding.recyclerView.adapter!!.itemCount)
    }
}
