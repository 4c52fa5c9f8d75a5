package com.vellafen.vest

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.clean.CleanFragment
import app.data.config.ConfigSection
import app.template.home.CommentStateListener
import app.ui.menu.databinding.PresenterView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import scenes.menu.ScenesMenuView

@RunWith(RobolectricTestRunner::class)
class VestHomeFragmentTest {

    // The clean home through its route, started but not yet shown: the first show registers the home's scenes,
    // whose hidden colours (PhoneSpeedScenes.createCache) read as empty, so it is not run here.
    @Test
    fun itsRouteGivesTheHomeWhoseMenusTakeTheirItems() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = ARouter.getInstance().build("/v_cl/fragment/home").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as VestHomeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.mBinding as PresenterView

        assertTrue(fragment.createContentFragment() is CleanFragment)
        val pinned = fragment.getPinnedItems()!!
        assertEquals(listOf(12, 17, 2, 1, 22, 18), pinned.map { it.type })
        assertEquals(11, fragment.getSecondaryItems()!!.size)

        // The home's section reaches its two menus: the pinned items in the header menu, the others below.
        fragment.menuViews = fragment.createMenuViewMap()
        assertTrue(fragment.menuViews.values.all { it is ScenesMenuView })
        val shown = pinned + fragment.getSecondaryItems()!!.drop(1)
        CommentStateListener(fragment).onChanged(ConfigSection(shown, 0))
        val header = binding.busMenu.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)
        val main = binding.mainMenu.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(6, header.adapter!!.itemCount)
        assertEquals(10, main.adapter!!.itemCount)

        // The tab at position 30 hides the header menu and the recommendation.
        fragment.onTabSelected(30)
        assertEquals(View.GONE, binding.busMenu.visibility)
        assertEquals(View.GONE, binding.recommend.visibility)
    }
}
