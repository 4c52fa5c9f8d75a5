/*
 * Builds a cleanup screen whose content depends on an integer mode read from the fragment
 * arguments, with 2 when the argument is missing. initData assembles a header container, a list
 * container holding three fixed media categories, and a recommendation strip made from up to three
 * scenes linked to the current mode's scene. It then creates a scan executor for mode 2 or 4 and
 * observes its results. requestPermissions checks installed non-system packages: when the mode's
 * target package is present it dispatches an event payload and hands the executor to JunkClient,
 * otherwise it shows the recommendations instead of the list. EventBus registration in initData is
 * paired with unregistration in onDestroyView, and TypedItem events update list items in between.
 */
package com.vellafen.module.tx

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.core.di.component.holder.AppRegistry
import app.ui.base.binding.BaseBindingFragment
import app.content.model.FileItem
import app.executor.junk.JunkExecutor
import app.junk.client.base.JunkClient
import app.cleanup.junk.scan.factory.JunkExecutorFactory
import app.cleanup.res.R
import app.classify.binding.ScrollBaseBinding
import app.scenes.landing.SceneLandingBase
import app.clean.header.CleanupJunkContainer
import app.clean.header.JunkHeaderContainer
import app.clean.header.ToolbarBackListener
import app.model.TypedItem
import app.data.MediaItem2
import app.cleanup.tx.report.SceneReporter
import app.clean.tx.ui.CleanResultLambda
import app.clean.tx.ui.CleanSummaryObserver
import app.clean.tx.ui.LaunchScenesLambda
import app.clean.tx.ui.RouteToResultLambda
import app.clean.tx.ui.ScanResultCallback
import app.clean.tx.ui.ToggleSelectionLambda
import app.clean.tx.ui.TopWordsObserver
import app.viewmodel.ItemViewModel
import app.support.call.impl.DecodedCalls
import app.support.text.codec.impl.StringDecoder
import app.debug.EventDispatcher
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.util.collection.array.ArrayConversions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path, so it can be created through a path lookup rather than
 * a direct class reference.
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseBindingFragment<ScrollBaseBinding, ItemViewModel>() {

    /**
     * These are assigned in initData; requestPermissions and onEvent read cleanContainer and
     * cleanAdapter, so reaching them before initData throws UninitializedPropertyAccessException.
     */
    lateinit var cleanContainer: JunkHeaderContainer
    lateinit var cleanAdapter: CleanupJunkContainer
    lateinit var recommendContainer: RecommendViewContainer
    /**
     * Stays null unless the mode is 2 or 4, and every use goes through ?. so any other mode has no
     * scan and no result observer.
     */
    var cleanData: JunkExecutor? = null
    /**
     * Overwritten from the arguments in initData and again in requestPermissions.
     */
    var fragmentMode = 2

    val items = ArrayList<FileItem>()

    override fun getLayoutId() = R.layout.cleanup_fragment_tencent_clean


    /**
     * Scoped to this fragment's viewModelStore, so the model survives configuration changes but
     * not removal of the fragment.
     */
    override fun getViewModel(): ItemViewModel =
        ViewModelProvider(viewModelStore, ItemViewModel.Factory()).get(ItemViewModel::class.java)

    override fun initView() {

    }

    override fun initData() {
        // 获取传递参数
        fragmentMode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 245)) ?: 2

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 初始化组件
        cleanContainer = JunkHeaderContainer(requireActivity(), fragmentMode, CleanResultLambda(this))
        // 把 UI 模型数据放到容器里
        cleanContainer.shownInfo = TxUiHelper.getUiInfo(fragmentMode)
        val headerView = cleanContainer.rootView
        // Clearing the host first means a repeated call leaves a single header view instead of
        // stacking them.
        mBinding.headerContainer.removeAllViews()
        mBinding.headerContainer.addView(headerView)

        cleanAdapter = CleanupJunkContainer(
            requireActivity(),
            LaunchScenesLambda(this),
            ToggleSelectionLambda(this),
            RouteToResultLambda(this)
        )
        cleanAdapter.mode = this@TxCleanFragment.fragmentMode

        // 初始化列表展示
        mBinding.junkContainer.addView(cleanAdapter.rootView)


        // 绑定列表数据
        val items = ArrayList<MediaItem2>()
        // Each entry pairs a numeric type (2, 3, 4) with an icon and two decoded strings; onEvent
        // later forwards a TypedItem type to updateItemsByType.
        items.add(
            MediaItem2(
                2, R.drawable.cleanup_icon_img,
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 34),
                StringDecoder.decode(byteArrayOf(), 156)
            )
        )
        items.add(
            MediaItem2(
                3, R.drawable.cleanup_icon_video,
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 168),
                StringDecoder.decode(byteArrayOf(), 144)
            )
        )
        items.add(
            MediaItem2(
                4, R.drawable.cleanup_icon_document,
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 168),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 232)
            )
        )
        cleanAdapter.setItems(items)
        cleanAdapter.shownInfo = TxUiHelper.getUiInfo(fragmentMode)

        // 初始化推荐模块
        recommendContainer = RecommendViewContainer(requireActivity())
        mBinding.recommendContainer.addView(recommendContainer.rootView)

        // 根据当前场景配置的 id 组装推荐场景
        val net = ArrayList<SceneLandingBase>()
        // When no scene exists for the mode, the list stays empty and updateData still runs,
        // clearing the strip to nothing.
        val scene = ScenesManager.getInstance().getScene(fragmentMode)

        if (scene != null) {
            // Only the first three ids are tried, and ids without a scene are dropped; for ids [5,
            // 7, 9, 11] where 7 has no scene, the strip shows only 5 and 9.
            val idRes = ArrayConversions.toList(scene.getAvailableIds()).take(3)
            idRes?.forEach { id ->
                val recommendScene = ScenesManager.getInstance().getScene(id.toInt())
                if (recommendScene != null) {
                    net.add(recommendScene)
                }
            }
        }
        recommendContainer.updateData(recommendContainer.source, net)


        // 初始化扫描和监听
        mModel.entries.observe(this, CleanSummaryObserver<Any>(this))

        val callback = ScanResultCallback()
        // Modes other than 2 and 4 fall through with cleanData left null.
        when (fragmentMode) {
            2 -> {
                cleanData = JunkExecutorFactory.createFirstSpec(callback)
            }

            4 -> {
                cleanData = JunkExecutorFactory.createSecondSpec(callback)
            }
        }

        cleanData?.resultQueue?.observe(this, TopWordsObserver(this))

        // Runs last because it reads cleanData and cleanContainer, both set above.
        requestPermissions()
    }

    private fun requestPermissions() {
        // Reads the mode again from the arguments using this decoded key, with 2 when missing; the
        // result replaces the value stored in initData.
        fragmentMode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 82)) ?: 2

        val context = AppRegistry.baseAppComponent.appContext()
        var installed = mutableListOf<PackageInfo>()
        val manager = context.packageManager
        // A flags value of 0 asks for no extra package details, and the loop keeps only non-system
        // packages other than this app's own.
        manager.getInstalledPackages(0 or 0).forEach { packageInfo ->
            if (packageInfo != null) {
                val applicationInfo: ApplicationInfo? = packageInfo.applicationInfo
                // 排除系统应用
                if (applicationInfo != null && packageInfo.packageName != context.packageName) {
                    // Kotlin's infix and binds tighter than !=, so this tests bit 0x1
                    // (ApplicationInfo.FLAG_SYSTEM); flags 0x81 give 1, which marks a system app.
                    val isSystemApp: Boolean = 0 != applicationInfo.flags and 0x1
                    if (!isSystemApp) {
                        installed.add(packageInfo)
                    }
                }
            }
        }

        // 当前模式对应的目标应用是否已安装
        val hasFirstTarget = fragmentMode == 2 &&
                installed.any { it.packageName == OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 235) }

        val hasSecondTarget = fragmentMode == 4 &&
                installed.any { it.packageName == StringDecoder.decode(byteArrayOf(), 185) }

        if (hasFirstTarget || hasSecondTarget) {
            cleanData?.let {
                Log.d(
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 4),
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 14)
                )

                // The label follows the executor's own type, with a fallback string for any other
                // value.
                val scanType = when (it.type) {
                    2 -> OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 230)
                    4 -> OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 70)
                    else -> OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 29)
                }
                // The payload is built around scanType and passed, together with EventDispatcher,
                // to the decoded dispatch call before the executor goes to JunkClient.
                val payload = DecodedCalls.newMap(byteArrayOf(), 239, scanType)
                payload.put(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 58), scanType)
                DecodedCalls.dispatch(byteArrayOf(), 173, EventDispatcher, payload)
                // Only this branch hands the executor over, so no scan reaches JunkClient when the
                // target package is absent.
                JunkClient.getInstance().toggleEntry(it)
            }
        } else {
            // 目标应用未安装时展示推荐内容
            val binding = cleanContainer.binding

            val animationView = binding.animationView
            // Pausing and rewinding to frame 0 happens every time; the composition is loaded only
            // when none is set, so a later call keeps the existing animation.
            animationView.pauseAnimation()
            animationView.setProgress(0f)
            if (animationView.getAnimation() == null) {
                // A repeat count of -1 is LottieDrawable.INFINITE, so the animation loops from the
                // start.
                animationView.setRepeatCount(-1)
                animationView.setRepeatMode(LottieDrawable.RESTART)
                animationView.setImageAssetsFolder(cleanContainer.shownInfo?.host)
                animationView.setAnimation(cleanContainer.shownInfo?.token)
            }

            val tvSummary = binding.summaryText

            tvSummary.setText(cleanContainer.shownInfo?.summary)

            //引导隐藏 分隔线
            binding.divider.visibility = View.GONE
            val toolbar = binding.toolbarBinding.toolbar
            // The title follows the mode the header was built with in initData, and any mode other
            // than 2 or 4 leaves the title unchanged.
            when (cleanContainer.mode) {
                2 -> {
                    toolbar.setTitle(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 19))
                }

                4 -> {
                    toolbar.setTitle(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 176))
                }
            }

            toolbar.setNavigationOnClickListener(
                ToolbarBackListener(toolbar)
            )

            // The recommendation strip replaces the junk list on this branch.
            mBinding.recommendContainer.visibility = View.VISIBLE
            mBinding.junkContainer.visibility = View.GONE

            // This uses the same mapping as scanType but is keyed on fragmentMode instead of the
            // executor type.
            val reportValue = when (fragmentMode) {
                2 -> OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 230)
                4 -> OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 70)
                else -> OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 29)
            }
            SceneReporter.report(StringDecoder.decode(byteArrayOf(), 102), reportValue)
        }
    }

    /**
     * MAIN delivery runs the handler on the main thread, so it can update the adapter's views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: TypedItem) {
        cleanAdapter.updateItemsByType(entity.type, entity.key)
    }


    /**
     * Unregistering here mirrors the registration in initData, and the isRegistered guard in
     * initData lets a recreated view register again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    companion object {
        const val DEFAULT_MODE: Int = 0

        /**
         * Runs once, when the class is initialized, calling both decoders and discarding their
         * results.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 21)
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 233)
        }
    }


}
