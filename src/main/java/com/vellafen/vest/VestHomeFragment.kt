/*
 * Home screen of the vest build: it supplies the base home fragment with its layout ids, two grid
 * menu views keyed by config item, the pinned and secondary item lists built through mModel, and
 * the binding views used as header, content and container. The only behaviour of its own is in
 * onTabSelected, which hides two views for one tab position.
 */
package com.vellafen.vest

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.template.abs.AbsMenuView
import app.util.text.TextHelpers
import app.template.home.BaseHomeFragment
import app.ui.cleanup.CleanupMenuItemStyleAltFragment
import app.data.config.ConfigItem
import scenes.menu.ScenesMenuView
import app.clean.CleanFragment
import com.cleanup.clean.R
import app.clean.theme.CleanHeaderTheme
import app.ui.menu.databinding.MenuLayoutBinding
import app.config.model.UpdateInfo
import com.base.lib.common.app.holder.AppComponentHolder
import ui.recycler.binding.GridSpacingDecoration

/**
 * ARouter registers this fragment under this path string, so navigation code can reach it by the
 * path rather than by class.
 */
@Route(path = "/v_cl/fragment/home")
internal class VestHomeFragment : BaseHomeFragment<MenuLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home_vest

    override fun getLayoutId2(): Int = R.id.content_layout

    override fun initView() {
        super.initView()

    }

    /**
     * The result is a HashMap, so a caller that iterates it gets no guaranteed order between the
     * two entries.
     */
    override fun createMenuViewMap(): MutableMap<ConfigItem, AbsMenuView> {
        val menuViewMap = hashMapOf<ConfigItem, AbsMenuView>()

        val item1 = ConfigItem(10, "")
        val context = requireActivity()
        // The 3 passed here matches the 3 given to this view's spacing decoration below, so change
        // both together.
        val menuView1 = ScenesMenuView(context, 3)
        menuView1.presenter = CleanHeaderTheme()
        // Adding 0.5 before toInt makes the truncation round to the nearest pixel: at density
        // 2.75, 11 × 2.75 = 30.25, plus 0.5 is 30.75, which becomes 30.
        val baseAppComponent = AppComponentHolder.baseAppComponent
        // Spacing of 11dp, rounded to pixels
        menuView1.addItemDecoration(
            GridSpacingDecoration(
                (TextHelpers.displayMetricsOf(byteArrayOf(), 47, baseAppComponent.context.resources).density * 11.0f + 0.5f)
                    .toInt(), 3
            )
        )

        menuViewMap[item1] = menuView1

        val item2 = ConfigItem(20, "")
        val menuView2 = ScenesMenuView(requireActivity(), 3)
        menuView2.presenter = CleanupMenuItemStyleAltFragment()
        // At density 2.75, 22 × 2.75 = 60.5, plus 0.5 is 61.0, which becomes 61 pixels.
        val baseAppComponent2 = AppComponentHolder.baseAppComponent
        // Spacing of 22dp, rounded to pixels
        menuView2.addItemDecoration(
            GridSpacingDecoration(
                (TextHelpers.displayMetricsOf(byteArrayOf(), 47, baseAppComponent2.context.resources).density * 22.0f + 0.5f).toInt(), 3
            )
        )
        menuViewMap[item2] = menuView2
        return menuViewMap
    }

    /**
     * Each call builds a new CleanFragment instance rather than reusing an earlier one.
     */
    override fun createContentFragment(): Fragment {
        return CleanFragment()
    }

    /**
     * The list keeps the order in which the items are added.
     */
    override fun getPinnedItems(): List<UpdateInfo> {
        val list = arrayListOf<UpdateInfo>()
        list.add(mModel.createPinnedItem(12))
        list.add(mModel.createPinnedItem(17))
        list.add(mModel.createPinnedItem(2))
        list.add(mModel.createPinnedItem(1))
        list.add(mModel.createPinnedItem(22))
        list.add(mModel.createPinnedItem(18))
        return list
    }

    /**
     * The eleven items are returned in the order they are added here.
     */
    override fun getSecondaryItems(): List<UpdateInfo> {
        val list = arrayListOf<UpdateInfo>()

        list.add(mModel.createSecondaryItem(8))
        list.add(mModel.createSecondaryItem(16))
        list.add(mModel.createSecondaryItem(23))
        list.add(mModel.createSecondaryItem(20))
        list.add(mModel.createSecondaryItem(19))
        list.add(mModel.createSecondaryItem(21))
        list.add(mModel.createSecondaryItem(4))
        list.add(mModel.createSecondaryItem(24))
        list.add(mModel.createSecondaryItem(25))
        list.add(mModel.createSecondaryItem(26))
        list.add(mModel.createSecondaryItem(6))

        return list
    }

    override fun getExtraItems(): List<UpdateInfo>? {
        return null
    }

    override fun getFooterLayout(): LinearLayout? {
        return null
    }

    override fun getHeaderLayout(): LinearLayout {
        return mBinding.busMenu
    }

    override fun getContentLayout(): LinearLayout {
        return mBinding.mainMenu
    }

    override fun getContainer(): ViewGroup {
        return mBinding.userDayLayout
    }

    /**
     * Only position 30 has an effect. Other positions leave visibility as it is, so this method
     * never shows the two views again.
     */
    override fun onTabSelected(position: Int) {
        if (position == 30) {
            mBinding.recommend.visibility = View.GONE
            mBinding.busMenu.visibility = View.GONE
        }
    }
}
