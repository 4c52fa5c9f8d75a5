/*
 * Builds a home screen around an activity-scoped CleanViewModel. initData fills the subclass's
 * container with a day-usage style view, observes the model's ad data, registers the home scenes
 * with ScenesManager, and merges the subclass's pinned, secondary and extra items into one list
 * that it submits back to the model. initView places the content fragment into the view that
 * getLayoutId2 names. Subclasses supply the container, layout id, item lists and menu map, and the
 * null or empty defaults leave those parts out. Scenes must be registered before the item filter
 * runs, because the filter looks scenes up by each item's type.
 */
package app.template.home

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.debug.AppProxy
import app.junk.client.base.JunkClient
import app.data.config.ConfigItem
import app.data.config.ConfigSection
import app.scenes.cache.ScenesCacheHelper
import app.scenes.wechat.clean.AccelerateSceneConfig
import app.scenes.wechat.clean.AntivirusScenes
import app.scenes.wechat.clean.AppManagerSceneConfig
import app.scenes.wechat.clean.CameraCheckScenes
import app.scenes.wechat.clean.CatonSpeedScene
import app.scenes.wechat.clean.CoolingCardScene
import app.scenes.wechat.clean.EnvelopeTestScene
import app.scenes.wechat.clean.GarbageCleanLandingScene
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import app.scenes.wechat.clean.LandingSceneProvider
import app.scenes.wechat.clean.NetworkSpeedSceneConfig
import app.scenes.wechat.clean.PermissionScene
import app.scenes.wechat.clean.PhoneSpeedScenes
import app.scenes.wechat.clean.PowerSaveScenes
import app.scenes.wechat.clean.QQSpeedScene
import app.scenes.wechat.clean.QQCleanScenes as QqCleanScenes
import app.scenes.wechat.clean.ShortVideoCleanScenes
import app.scenes.wechat.clean.SpeedSceneConfig
import app.scenes.wechat.clean.UninstallCleanTask
import app.scenes.wechat.clean.WechatCleanScene
import app.scenes.wechat.clean.WechatSpeedScene
import app.scenes.wechat.clean.WifiSceneItem
import app.scenes.wechat.clean.WifiSceneLanding
import app.config.model.SceneRecord
import app.config.model.UpdateInfo
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.crash.report.FragmentCommitter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.template.abs.AbsMenuView
import com.vellafen.template.style.DefaultDayUsedStyle
import kotlinx.coroutines.launch

abstract class BaseHomeFragment<T : ViewDataBinding> : BaseBindingFragment<T, CleanViewModel>() {

    /**
     * Replaced by createMenuViewMap at the start of each initData, so any entries added earlier
     * are dropped.
     */
    var menuViews: MutableMap<ConfigItem, AbsMenuView> = mutableMapOf()

    private var pinnedItems: List<UpdateInfo> = mutableListOf()

    override fun initData() {
        menuViews = createMenuViewMap()

        // A null container skips this block; otherwise old views are removed first, so repeated
        // calls show only one style view.
        getContainer()?.apply {
            removeAllViews()
            val mClean = mModel as CleanViewModel
            val activity = requireActivity()
            val container = DefaultDayUsedStyle(activity)
            // refresh suspends inside the activity-scoped model's scope, so the view is added
            // straight away, before refresh has finished.
            mClean.viewModelScope.launch { container.refresh() }
            val view = container.view
            view?.let { addView(it) }

        }
        val mClean = mModel as CleanViewModel
        // The observer is tied to the view lifecycle owner, so it stops when this fragment's view
        // is destroyed.
        mClean.getAdModel().observe(viewLifecycleOwner, CommentStateListener(this))

        //插槽
        val pinned = getPinnedItems()
        val secondary = getSecondaryItems()
        val extra = getExtraItems()


        //注册首页场景
        ScenesManager.instance.apply {
            register(PhoneSpeedScenes())
            register(CoolingCardScene())
            register(WechatCleanScene())
            register(PowerSaveScenes())
            register(NetworkSpeedSceneConfig())
            register(AntivirusScenes())
            register(ShortVideoCleanScenes())
            register(CameraCheckScenes())
            register(QqCleanScenes())
            register(UninstallCleanTask())
            register(SingleSpeedScenes())
            register(GarbageCleanLandingScene())
            register(LandingSceneProvider())
            register(CatonSpeedScene())
            register(AccelerateSceneConfig())
            register(PermissionScene())
            register(EnvelopeTestScene())
            register(AppManagerSceneConfig())
            register(SpeedSceneConfig())
            register(QQSpeedScene())
            register(WechatSpeedScene())
            register(WifiSceneItem())
            register(WifiSceneLanding())
        }

        ScenesCacheHelper.instance.refreshIfStale(true)
        // Items are appended in the order pinned, secondary, extra, and duplicates are kept. With
        // the gate closed every item is added. With it open, an item is kept only if a registered
        // scene has its type and that scene's cache record is not hidden, so unknown types are
        // dropped. Example: pinned types 1 and 9, gate open, and only type 1 registered and not
        // dismissed gives a one-item list.
        val list = ArrayList<UpdateInfo>()
        pinned?.forEach { item ->
            if (!AppProxy.isStartAllowed) {
                list.add(item)
            }
            // The two checks test opposite gate states, so within one pass each item is added at
            // most once.
            ScenesManager.instance.findById(item.type)?.apply {
                if (AppProxy.isStartAllowed && !cache.hidden) {
                    list.add(item)
                }
            }
        }
        secondary?.forEach { item ->
            if (!AppProxy.isStartAllowed) {
                list.add(item)
            }
            ScenesManager.instance.findById(item.type)?.apply {
                if (AppProxy.isStartAllowed && !cache.hidden) {
                    list.add(item)
                }
            }
        }
        extra?.forEach { item ->
            if (!AppProxy.isStartAllowed) {
                list.add(item)
            }
            ScenesManager.instance.findById(item.type)?.apply {
                if (AppProxy.isStartAllowed && !cache.hidden) {
                    list.add(item)
                }
            }
        }
        //配置中已有相同 recordType 的条目，取消其 fromCache 标记
        mClean.let { vm->
            val configs = vm.getConfigRepository().current()?.list
            // If the repository has no current config or list, every fromCache flag stays as it
            // was. Example: an item of type 5 with fromCache true and a config entry with
            // recordType 5 ends with fromCache false.
            if (configs != null) {
                list.forEach {
                    if (it.fromCache) {
                        configs.forEach { item ->

                            if (it.type == item.recordType) {
                                it.fromCache = false
                            }
                        }
                    }
                }
            }
            val submitItem = ConfigSection(list, 0)
            vm.let {
                it.getAdModel().submit(submitItem)
            }
        }
    }

    override fun initView() {
        // Commits the content fragment, CleanHeaderFragment by default, into the view whose id
        // getLayoutId2 returns, with an empty tag.
        FragmentCommitter.commitFragment(childFragmentManager, createContentFragment(), getLayoutId2(), "")
    }

    /**
     * 获取vm
     */
    override fun getViewModel(): CleanViewModel {
        // The provider is keyed on the activity, so every fragment of that activity that calls
        // this gets the same CleanViewModel.
        return requireActivity().run {
            ViewModelProvider(this).get(CleanViewModel::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared JunkClient entry collection whenever this fragment's view goes away.
        JunkClient.instance.entries.clear()
    }

    /**
     * Must name a view in this fragment's layout, because initView commits the content fragment
     * into it.
     */
    abstract fun getLayoutId2(): Int

    open fun createContentFragment(): Fragment {
        return CleanHeaderFragment()
    }

    /**
     * Returning null leaves out the style view, but the rest of initData still runs.
     */
    abstract fun getContainer(): ViewGroup?

    open fun getHeaderLayout(): LinearLayout? {
        return null
    }

    open fun getContentLayout(): LinearLayout? {
        return null
    }

    open fun getFooterLayout(): LinearLayout? {
        return null
    }
    /**
     * Null from this method, or from either of the two below, adds no items from that group.
     */
    open fun getPinnedItems(): List<UpdateInfo>? {
        return null
    }

    open fun getSecondaryItems(): List<UpdateInfo>? {
        return null
    }

    open fun getExtraItems(): List<UpdateInfo>? {
        return null
    }

    open fun onTabSelected(position: Int) {
    }

    /**
     * The default is an empty map, so menuViews stays empty unless a subclass overrides this.
     */
    open fun createMenuViewMap(): MutableMap<ConfigItem, AbsMenuView> {
        return HashMap()
    }


}

// The review gate, read as a property here.
private val AppProxy.isStartAllowed: Boolean get() = isStartAllowed()

// A scene's record reads as hidden once its scene has been dismissed (nothing found, or its app absent).
private val SceneRecord?.hidden: Boolean
    get() = this != null && ScenesManager.instance.findById(type)?.dismissed == true
