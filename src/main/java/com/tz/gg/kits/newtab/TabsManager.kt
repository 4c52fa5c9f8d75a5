/*
 * Binds tab descriptors from a TabsController to its TabLayout and ViewPager, and keeps tab badges
 * in step with local broadcasts. refreshTabs resolves a fragment for each valid tab and drops tabs
 * that are invalid or still have no fragment. It passes the rest to a lazily built TabsAdapter,
 * then gives each TabLayout tab a title and a custom view. As a LifecycleObserver it registers
 * badgeReceiver on ON_CREATE and unregisters it on ON_DESTROY, so it only gets badge updates once
 * it is added to a lifecycle. Tab positions in the layout are treated as indices into
 * adapter.tabItems throughout.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log4.Logger
import newtab.tabs.TabsController
import newtab.tabs.TabsHelper
import app.core.lib.kit.tabs.adapter.TabsAdapter
import newtab.tabs.badge.BadgeTarget
import newtab.tabs.badge.TabViewFactory
import app.ui.base.page.common.dialog.CloseDialogFragment
import com.google.android.material.tabs.TabLayout
import oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder

class TabsManager(val activity: CloseDialogFragment, val tabsView: TabsController) :
    LifecycleObserver {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 49)
        }
    }

    /**
     * Built on first access, so the host's supportFragmentManager is not read until the adapter is
     * first needed.
     */
    val adapter: TabsAdapter by lazy {
        TabsAdapter(activity.supportFragmentManager)
    }

    /**
     * Finds the tab by type in the current layout and adapter items, and does nothing when no tab
     * matches.
     */
    fun selectTab(type: Int) {
        TabsHelper.getTabForType(tabsView.getTabLayout(), adapter.tabItems, type)?.select()
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            // The layout position is used directly as an index into adapter.tabItems, so the
            // layout must have been filled from that same list or the index can fall out of range.
            tabsView.setTabAt(tab.position, adapter.tabItems[tab.position])
        }
    }

    fun refreshTabs() {
        Logger.warn(TextDecoder.decode(byteArrayOf(), 118), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 217))
        val tabs = tabsView.getTabs()
        // With no tabs it returns early, and the pager and layout keep whatever they showed
        // before.
        if (tabs.isNullOrEmpty()) {
            Logger.debug(TextDecoder.decode(byteArrayOf(), 101), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 142))
            return
        }
        Logger.warn(TextDecoder.decode(byteArrayOf(), 38), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 82))
        tabs.forEach { tab ->
            if (tab.isValid().not()) {
                Logger.warn(
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 230),
                    TextDecoder.decode(byteArrayOf(), 226) + tab.title + OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 253)
                )
                // Invalid tabs are skipped here and filtered out again below.
                return@forEach
            }
            // An existing fragment is kept, so a fragment is created at most once per tab.
            // createFragment is tried first and the factory second. Any throwable leaves the
            // fragment null, so that tab is dropped instead of aborting the whole refresh.
            if (tab.fragment == null) {
                tab.fragment = try {
                    (tab.createFragment() ?: tab.fragmentFactory()?.get())
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }
        Logger.warn(TextDecoder.decode(byteArrayOf(), 103), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 57))
        // For example, five tabs where one is invalid and one failed to create a fragment leave
        // three tabs for the adapter.
        val finalTabs = tabs.filter {
            it.isValid() && it.fragment != null
        }.toMutableList() as ArrayList
        Logger.warn(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 89),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 54) + finalTabs.size
        )

        // The adapter is attached only once, so later refreshes update the same adapter instead of
        // replacing it on the pager.
        if (tabsView.getViewPager().adapter == null) {
            tabsView.getViewPager().adapter = adapter
        }
        adapter.update(finalTabs)

        Logger.warn(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 133),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 21) + tabsView.getTabLayout().tabCount
        )
        // Runs after adapter.update, reading adapter.tabItems with the same index as each layout
        // tab. Null tabs are skipped.
        for (i in 0 until tabsView.getTabLayout().tabCount) {
            val tab = tabsView.getTabLayout().getTabAt(i) ?: continue
            val tabItem = adapter.tabItems[i]
            val indicator = TabViewFactory.create(activity, null, tabItem) as View
            val tag = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 32)
            val builder = StringBuilder()
            app.util.text.TextHelpers.appendDecodedAndInt(byteArrayOf(), 24, builder, i)
            Logger.warn(tag, builder.append(TextDecoder.decode(byteArrayOf(), 47)).append(tabItem.title).toString())
            tab.text = tabItem.title
            // This custom view replaces the default tab view, and badgeReceiver later checks it
            // for BadgeTarget.
            tab.customView = indicator
        }

        // The controller's own refresh is called last, after every tab has its text and custom
        // view.
        tabsView.refreshTabs()
        Logger.warn(TextDecoder.decode(byteArrayOf(), 195), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 227))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.warn(TextDecoder.decode(byteArrayOf(), 189), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 35))
        val filter = IntentFilter()
        filter.addAction(TextDecoder.decode(byteArrayOf(), 57))
        // LocalBroadcastManager delivers only broadcasts sent inside this process, and the filter
        // holds a single action.
        LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.warn(TextDecoder.decode(byteArrayOf(), 237), TextDecoder.decode(byteArrayOf(), 234))
        // Pairs with the registration in onCreate, so the receiver does not outlive the observed
        // lifecycle.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }

    val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action
            Logger.warn(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 62),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 172) + action
            )
            when (action) {
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 0) -> {
                    // A missing type or count extra reads as -1, and a missing hide flag reads as
                    // false.
                    val tabType = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 193), -1)
                    val hide = intent.getBooleanExtra(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 167), false)
                    val count = intent.getIntExtra(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 160), -1)
                    Logger.warn(
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 138),
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 145) + hide +
                            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 111) + count
                    )
                    // A positive count sets a numeric badge. Zero or a missing count (-1) takes
                    // the hide branch instead; for example, count 0 with hide true calls
                    // setBadge(true).
                    if (count > 0) {
                        val tab = TabsHelper.getTabForType(tabsView.getTabLayout(), adapter.tabItems, tabType)
                        if (tab == null) {
                            Logger.warn(
                                TextDecoder.decode(byteArrayOf(), 226),
                                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 236) + tabType
                            )
                        } else {
                            val tabTarget = tab.customView
                            // A tab whose custom view is not a BadgeTarget ignores the update
                            // without logging.
                            if (tabTarget is BadgeTarget) {
                                tabTarget.setBadge(count)
                            }
                        }
                    } else {
                        val tab = TabsHelper.getTabForType(tabsView.getTabLayout(), adapter.tabItems, tabType)
                        if (tab == null) {
                            Logger.warn(
                                TextDecoder.decode(byteArrayOf(), 56),
                                TextDecoder.decode(byteArrayOf(), 40) + tabType
                            )
                        } else {
                            val tabTarget = tab.customView
                            if (tabTarget is BadgeTarget) {
                                tabTarget.setBadge(hide)
                            }
                        }
                    }
                }
            }
        }
    }
}
