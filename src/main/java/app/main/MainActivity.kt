/*
 * Runs the app's main tabbed screen, a TabLayout bound to a ViewPager whose tabs come from the
 * rule set in RuleStore and are selected through TabsManager. initWidgets registers the card and
 * drawer tab types with RuleStore, wires TabsManager to the layout, observes UiMetaKind config to
 * refresh tabs, and registers a local receiver that turns incoming actions into tab selections or
 * ARouter navigation. initFromBundle or onNewIntent stores the intent's data URI in intentUri, and
 * handleIntentUri acts on it the first time setTabAt gets a non-null tab, then again on each new
 * intent. onDestroy clears the shared RuleStore map and unregisters the receiver.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.arch.live.core.host.LiveHost
import lib.arch.live.core.observer.wrapper.WrappedObserver
import app.config.store.RuleStore
import app.anim.fly.SourceTracker
import lib.core.base.launch.PageLauncher
import app.crash.report.LogUtils
import lib.core.feed.host.FileActionHost
import lib.core.feed.request.FeedRequest
import app.tabs.binding.TabPagerBindingBase
import app.launch.scenes.CacheClearingViewModel
import lib.core.home.scenes.CardBinding
import lib.core.home.scenes.PageBinding
import app.launch.scenes.ViewModelFactory
import app.cards.BaseMenuItem
import app.cards.BatteryCard
import app.cards.DrawerEntryGated
import app.cards.DrawerEntryListed
import app.cards.DrawerEntryLogged
import app.cards.DrawerEntryMain
import app.cards.DrawerEntryPlain
import lib.core.home.tabs.cards.items.GameCard
import lib.core.home.tabs.cards.items.NewsFeedCard
import lib.core.home.tabs.cards.items.NovelCard
import app.cards.OptionalMenuItem
import app.cards.PreferenceMenuItem
import lib.core.home.tabs.cards.items.ProfileCard
import app.cards.SecondaryNavTab
import lib.core.home.tabs.cards.items.ShortVideoCard
import app.cards.SpeedTestCard
import lib.core.home.tabs.cards.items.TaskCard
import lib.core.home.tabs.cards.items.ToolsCard
import lib.core.home.tabs.cards.items.VideoFeedCard
import lib.core.home.tabs.cards.items.WeatherCard
import lib.core.home.tabs.cards.items.WelfareCard
import app.cards.WifiScanCard
import app.service.core.DbHolder
import app.service.core.ExecuteChainCoroutine
import lib.core.service.scene.SceneRecord
import app.ui.base.binding.BaseBindingPage
import app.ui.base.binding.BaseViewModel
import app.debug.EventDispatcher
import lib.kits.common.meta.kind.UiMetaKind
import newtab.tabs.TabsController
import newtab.tabs.TabsHelper
import lib.kits.common.ui.tabs.TabsRefresher
import lib.kits.common.ui.tabs.item.Tab
import lib.kits.common.ui.tabs.item.TabStyle
import app.startup.delegate.recents.RecentsHelper
import lib.util.codec.string.StringDecoder
import app.util.text.TextHelpers
import net.pgdandroidix.mlctsfactor.R
import support.codec.LogDecoder

@Route(path = "/app/main")
class MainActivity : BaseBindingPage(),
    TabsController, LiveHost, SceneRecord {

    /**
     * The init block runs once, when the class is first initialized and before any instance
     * exists, and its return value is discarded.
     */
    companion object {
        init {
            // 类加载时调用一次解码
            StringDecoder.decodeString(byteArrayOf(), 112)
        }
    }

    /**
     * Built on first access, with this activity filling both constructor arguments; initWidgets
     * later reaches the activity back through manager.controller and manager.activity.
     */
    private val tabsManager: TabsManager by lazy {
        TabsManager(this, this)
    }

    /**
     * String form of the latest intent's data URI, null when the intent carries no data; only
     * handleIntentUri reads it.
     */
    private var intentUri: String? = null
    /**
     * Stays true until setTabAt first receives a non-null tab, so the launch URI is handled once
     * tabs are being set and not earlier.
     */
    private var firstLaunch: Boolean = true

    /**
     * Registered with LocalBroadcastManager in initWidgets and unregistered in onDestroy, so it
     * only hears in-process local broadcasts while the activity is alive.
     */
    private val navReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or a null action returns early, before any logging or dispatch.
            val action = intent?.action ?: return
            LogUtils.log(StringDecoder.decodeString(byteArrayOf(), 59), LogDecoder.decode(byteArrayOf(), 110) + action)
            // When the activity is not resumed, it asks to start MainActivity again, but the
            // action below is still dispatched at once in this instance.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                val intent = Intent(this@MainActivity, MainActivity::class.java)
                startActivity(intent)
            }
            // Branches are compared in order and the first matching action wins; an action that
            // matches none does nothing beyond the possible restart above.
            when (action) {
                StringDecoder.decodeString(byteArrayOf(), 245) -> {
                    // The navigation result is cast with as?, so if the route does not resolve to
                    // an H5Play nothing is opened and no error is raised.
                    val navigation = ARouter.getInstance()
                        .build(StringDecoder.decodeString(byteArrayOf(), 97))
                        .navigation()
                    (navigation as? H5Play)?.open(this@MainActivity)
                }

                StringDecoder.decodeString(byteArrayOf(), 165) -> {
                    // The meaning of the number passed to selectTab is decided inside TabsManager.
                    tabsManager.selectTab(4)
                }

                LogDecoder.decode(byteArrayOf(), 191) -> {
                    // Two selections run back to back, so the second call, 101, follows straight
                    // after 100.
                    tabsManager.selectTab(100)
                    tabsManager.selectTab(101)
                }

                // This branch and the branch for LogDecoder 230 build the same route, from
                // LogDecoder 156.
                StringDecoder.decodeString(byteArrayOf(), 140) -> {
                    ARouter.getInstance()
                        .build(LogDecoder.decode(byteArrayOf(), 156))
                        .navigation()
                }

                // Same route, StringDecoder 210, as the branch for StringDecoder 61.
                LogDecoder.decode(byteArrayOf(), 222) -> {
                    ARouter.getInstance()
                        .build(StringDecoder.decodeString(byteArrayOf(), 210))
                        .navigation()
                }

                // Same route, StringDecoder 203, as the branch for StringDecoder 252.
                StringDecoder.decodeString(byteArrayOf(), 224) -> {
                    ARouter.getInstance()
                        .build(StringDecoder.decodeString(byteArrayOf(), 203))
                        .navigation()
                }

                LogDecoder.decode(byteArrayOf(), 230) -> {
                    ARouter.getInstance()
                        .build(LogDecoder.decode(byteArrayOf(), 156))
                        .navigation()
                }

                LogDecoder.decode(byteArrayOf(), 75) -> {
                    tabsManager.selectTab(300)
                }

                LogDecoder.decode(byteArrayOf(), 142) -> {
                    tabsManager.selectTab(200)
                }

                LogDecoder.decode(byteArrayOf(), 174) -> {
                    tabsManager.selectTab(3)
                }

                StringDecoder.decodeString(byteArrayOf(), 252) -> {
                    ARouter.getInstance()
                        .build(StringDecoder.decodeString(byteArrayOf(), 203))
                        .navigation()
                }

                StringDecoder.decodeString(byteArrayOf(), 61) -> {
                    ARouter.getInstance()
                        .build(StringDecoder.decodeString(byteArrayOf(), 210))
                        .navigation()
                }
            }

        }
    }

    /**
     * Casts binding to TabPagerBindingBase, so a layout whose binding is another type throws
     * ClassCastException here.
     */
    override fun getTabLayout(): TabLayout {
        return (binding as TabPagerBindingBase).tabLayout
    }

    /**
     * Returns null when there is no rule set or it has no rules; otherwise it returns one tab per
     * usable rule, in rule order.
     */
    override fun getTabs(): List<Tab>? {
        val ruleStore = RuleStore.getInstance()
        val ruleSet = ruleStore.getRuleSet()
        if (ruleSet == null) {
            LogUtils.log(LogDecoder.decode(byteArrayOf(), 120), LogDecoder.decode(byteArrayOf(), 141))
            return null
        }
        val rules = ruleSet.rules
        if (rules.isNullOrEmpty()) {
            LogUtils.log(StringDecoder.decodeString(byteArrayOf(), 166), StringDecoder.decodeString(byteArrayOf(), 63))
            return null
        }

        val mutableList: MutableList<Tab> = mutableListOf()
        // In audit mode, rules whose count is 1 are skipped.
        rules.forEach { rule ->
            // 处理规则类型和标志
            if (rule.count == 1 && UiMetaKind.isAuditMode()) return@forEach
            // 获取对应的 Tab
            val tab: Tab? = ruleStore.getRuleMap()[rule.type] as Tab?
            tab?.let {
                // The rule's name wins, and the tab's default title is used only when that name is
                // null.
                val title = rule.name ?: it.defaultTitle()
                // apply changes the registered instance itself, so the title stays in the shared
                // map; two rules with the same type add that one object twice, and it keeps the
                // second rule's title.
                val mutableTab = it.apply {
                    this.title = title
                }
                mutableList.add(mutableTab)
            }
        }
        return mutableList
    }

    /**
     * Posts feed requests for matching tab titles, broadcasts a tab change, then selects the
     * default tab from the rule set.
     */
    override fun refreshTabs() {
        LogUtils.log(StringDecoder.decodeString(byteArrayOf(), 85), StringDecoder.decodeString(byteArrayOf(), 237))

        val vm: CacheClearingViewModel = viewModel as CacheClearingViewModel
        val viewPager: ViewPager = getViewPager()
        val tabLayout: TabLayout = getTabLayout()

        LogUtils.log(LogDecoder.decode(byteArrayOf(), 65), StringDecoder.decodeString(byteArrayOf(), 79))

        // Goes through every tab in the layout, skipping tabs that are absent or have no text;
        // titles are matched case-insensitively and the first match wins.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            tab.text?.let { title ->
                when {
                    title.contains(StringDecoder.decodeString(byteArrayOf(), 32), ignoreCase = true) -> {
                        FileActionHost.getInstance().post(
                            FeedRequest(
                                1,
                                CardBinding(this@MainActivity)
                            )
                        )
                    }
                    title.contains(LogDecoder.decode(byteArrayOf(), 41), ignoreCase = true) -> {
                        FileActionHost.getInstance().post(
                            FeedRequest(
                                1,
                                PageBinding(this@MainActivity)
                            )
                        )
                    }
                    else -> { /* no-op */ }
                }
            }
        }

        // The true flag here is the opposite of the false that setTabAt passes for user-driven tab
        // changes.
        TabsHelper.broadcastTabChange(this, 4, true)

        val ruleSet = RuleStore.getInstance().getRuleSet()
        // Target is -1 when no rule set is loaded, the audit default tab in audit mode, and the
        // normal default tab otherwise.
        val target: Int = when {
            ruleSet == null -> {
                LogUtils.log(StringDecoder.decodeString(byteArrayOf(), 134), LogDecoder.decode(byteArrayOf(), 5))
                -1
            }
            UiMetaKind.isAuditMode() -> ruleSet.auditDefaultTab
            else -> ruleSet.defaultTab
        }

        // A negative target, such as the -1 above, skips selection and leaves the current tab in
        // place.
        if (target >= 0) {
            tabsManager.selectTab(target)
        }
    }

    /**
     * Same cast as getTabLayout, with the same failure when the binding is another type.
     */
    override fun getViewPager(): ViewPager {
        return (binding as TabPagerBindingBase).viewPager
    }

    /**
     * Clearing the shared rule map means a later instance finds no tabs in getTabs until its own
     * initWidgets registers them again.
     */
    override fun onDestroy() {
        super.onDestroy()
        RuleStore.getInstance().getRuleMap().clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(navReceiver)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * The provider uses this activity's viewModelStore, so the same CacheClearingViewModel is
     * returned across configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(viewModelStore, ViewModelFactory()).get(CacheClearingViewModel::class.java)
    }

    /**
     * Overwrites intentUri even when the new intent has no data, then handles it at once without
     * waiting for firstLaunch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 重置 intent
        intentUri = intent?.data?.toString()
        // 处理新的 intent
        handleIntentUri()
    }

    /**
     * Case-sensitive substring checks run in order and the first match wins; a null URI or one
     * that matches nothing does nothing.
     */
    private fun handleIntentUri() {
        intentUri?.let { uri ->
            LogUtils.log(LogDecoder.decode(byteArrayOf(), 172), StringDecoder.decodeString(byteArrayOf(), 204) + uri)
            when {
                // The first three branches set the SourceTracker model before sending a local
                // broadcast, which navReceiver gets only if the action is in its filter.
                uri.contains(StringDecoder.decodeString(byteArrayOf(), 193), ignoreCase = false) -> {
                    SourceTracker.setModel(Model.LOTTERY)
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(LogDecoder.decode(byteArrayOf(), 95)))
                }

                uri.contains(StringDecoder.decodeString(byteArrayOf(), 218), ignoreCase = false) -> {
                    SourceTracker.setModel(Model.PHRASE)
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(StringDecoder.decodeString(byteArrayOf(), 185)))
                }

                uri.contains(StringDecoder.decodeString(byteArrayOf(), 107), ignoreCase = false) -> {
                    SourceTracker.setModel(Model.SCRATCH)
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(LogDecoder.decode(byteArrayOf(), 82)))
                }

                uri.contains(LogDecoder.decode(byteArrayOf(), 100), ignoreCase = false) -> {
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(LogDecoder.decode(byteArrayOf(), 53)))
                }

                // Unlike the branches above, this one sends no broadcast and launches through
                // PageLauncher.
                uri.contains(StringDecoder.decodeString(byteArrayOf(), 179), ignoreCase = false) -> {
                    PageLauncher.getInstance().launch(this)
                }

                else -> Unit
            }
        }
    }

    /**
     * The URI is read from the activity's own intent; the Bundle parameter only appears in the log
     * line.
     */
    override fun initFromBundle(intent: Bundle?) {
        val data: Uri? = this.intent.data
        intentUri = data?.toString()
        LogUtils.log(
            LogDecoder.decode(byteArrayOf(), 96),
            LogDecoder.decode(byteArrayOf(), 200) + intentUri + StringDecoder.decodeString(byteArrayOf(), 196) + intent
        )
        RecentsHelper.excludeFromRecentsIfNeeded(this)
        EventDispatcher.onError(LogDecoder.decode(byteArrayOf(), 88))
        // The listener finishes the activity on any event, whatever the action, for as long as
        // observeLifecycle keeps it bound to this activity.
        KHReceiver(object : KHReceiver.Listener {
            override fun onEvent(action: String) {
                finish()
            }
        }).observeLifecycle(this)

        lifecycle.addObserver(GuideLifecycle.getInstance())
        // GlobalScope is not tied to this activity, so the coroutine keeps running after the
        // activity finishes.
        GlobalScope.launch(block = ExecuteChainCoroutine(DbHolder.handle, null))
    }

    override fun initWidgets() {
        val window = getWindow()
        val view = TextHelpers.resolveView(byteArrayOf(), 92, window, 0)
        TextHelpers.applyToView(byteArrayOf(), 15, view, 1280)
        // From API 28, short-edges cutout mode lets the window draw into the display cutout along
        // the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // TabStyle fields are global, so these values apply to any tab styled after this point, in
        // this activity or elsewhere.
        TabStyle.textSize = 12.0f
        TabStyle.colorRes = R.color.tab_color

        // Keeps five pages on each side of the current one alive, so swiping among nearby tabs
        // does not rebuild them.
        getViewPager().offscreenPageLimit = 5

        // getTabs resolves rule types only against what is registered here, so a rule type left
        // out of this list never becomes a tab.
        val ruleStore = RuleStore.getInstance()
        ruleStore.registerTab(DrawerEntryMain())
        ruleStore.registerTab(DrawerEntryGated())
        ruleStore.registerTab(DrawerEntryLogged())
        ruleStore.registerTab(DrawerEntryListed())
        ruleStore.registerTab(DrawerEntryPlain())
        ruleStore.registerTab(BaseMenuItem())
        ruleStore.registerTab(BatteryCard())
        ruleStore.registerTab(PreferenceMenuItem())
        ruleStore.registerTab(OptionalMenuItem())
        ruleStore.registerTab(SecondaryNavTab())
        ruleStore.registerTab(NewsFeedCard())
        ruleStore.registerTab(SpeedTestCard())
        ruleStore.registerTab(VideoFeedCard())
        ruleStore.registerTab(ToolsCard())
        ruleStore.registerTab(ProfileCard())
        ruleStore.registerTab(WifiScanCard())
        ruleStore.registerTab(TaskCard())
        ruleStore.registerTab(GameCard())
        ruleStore.registerTab(WeatherCard())
        ruleStore.registerTab(NovelCard())
        ruleStore.registerTab(ShortVideoCard())
        ruleStore.registerTab(WelfareCard())

        val manager = tabsManager
        // The selection listener is added first, then the layout is bound to the pager, and only
        // then does manager.setup() run.
        manager.controller.getTabLayout().addOnTabSelectedListener(manager.tabSelectedListener)
        manager.controller.getTabLayout().setupWithViewPager(manager.controller.getViewPager())
        manager.setup()

        val box = UiMetaKind.configLiveData()
        // Observing with the activity as owner ties the TabsRefresher to this activity's
        // lifecycle, so config changes refresh tabs only while it is active.
        box.observe(
            manager.activity,
            WrappedObserver(TabsRefresher(manager))
        )
        manager.activity.lifecycle.addObserver(manager)

        // These are the actions navReceiver hears; a branch in its when block whose action is not
        // in this filter is never reached.
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decodeString(byteArrayOf(), 228))
            addAction(LogDecoder.decode(byteArrayOf(), 170))
            addAction(LogDecoder.decode(byteArrayOf(), 49))
            addAction(StringDecoder.decodeString(byteArrayOf(), 238))
            addAction(StringDecoder.decodeString(byteArrayOf(), 213))
            addAction(LogDecoder.decode(byteArrayOf(), 189))
            addAction(LogDecoder.decode(byteArrayOf(), 2))
            addAction(StringDecoder.decodeString(byteArrayOf(), 69))
            addAction(StringDecoder.decodeString(byteArrayOf(), 86))
            addAction(LogDecoder.decode(byteArrayOf(), 116))
            addAction(LogDecoder.decode(byteArrayOf(), 65))
            addAction(StringDecoder.decodeString(byteArrayOf(), 109))
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(navReceiver, filter)

    }

    /**
     * Logs the position and tab, and a null tab stops here, before any broadcast or UI change.
     */
    override fun setTabAt(position: Int, tab: Tab?) {
        val tag = LogDecoder.decode(byteArrayOf(), 141)
        val builder = StringBuilder()
        TextHelpers.appendToBuilder(byteArrayOf(), 89, builder, position)
        LogUtils.log(tag, builder.append(StringDecoder.decodeString(byteArrayOf(), 104)).append(tab).toString())
        if (tab == null) {
            return
        }
        // Passes the tab's type with false, the opposite of the true that refreshTabs sends.
        TabsHelper.broadcastTabChange(this, tab.getType(), false)
        if (firstLaunch) {
            firstLaunch = false
            handleIntentUri()
        }

        // onSelected is called on the instance registered for this type, which may be the same
        // object as the tab passed in.
        val ruleStore = RuleStore.getInstance()
        (ruleStore.getRuleMap()[tab.getType()] as Tab?)?.onSelected()

        // On API 23 and above, assignment replaces every system UI flag: a visible tab gets a
        // stable fullscreen layout, and any other tab gets a light status bar with a fullscreen
        // layout.
        if (Build.VERSION.SDK_INT >= 23) {
            tab.let {
                window?.decorView?.systemUiVisibility =
                    if (it.isVisible()) {
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    } else {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
            }

        }
    }
}
