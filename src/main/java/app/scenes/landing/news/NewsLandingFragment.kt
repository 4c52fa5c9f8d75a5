/*
 * Shows a scene landing page that picks one landing style when the fragment is created and fills a
 * top and a bottom frame with it through the view model's sceneLanding. The toolbar navigation
 * button and the back key follow the same path: report a click event built from sceneLanding,
 * navigate with ARouter, then finish the activity. The view model is shared at activity scope, so
 * the landing helper and scene info are the ones other parts of that activity use.
 */
package app.scenes.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.codec.ByteDecoder
import app.codec.text.TextDecoder
import app.data.AppRepository
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.scenes.R
import app.ui.binding3.AppBarFrameBinding
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.ui.base.binding.BaseBindingFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * desc: 场景落地页面
 */
class NewsLandingFragment : BaseBindingFragment<AppBarFrameBinding, ScenesViewModel>() {

    /**
     * Fixed once per instance in init, so the top and bottom frames always use the same style.
     */
    private val landingStyle: ScenesLandingStyle

    init {
        val scenesArray = ArrayList<ScenesLandingStyle>()
        if (ScenesManager.getManager().hasSpeedScene()) scenesArray.add(ScenesLandingStyle.SPEED)
        if (ScenesManager.getManager().hasCleanScene()) scenesArray.add(ScenesLandingStyle.CLEAN)
        if (!AppProxy.isStartAllowed()) {
            scenesArray.add(ScenesLandingStyle.NEWS)
        }
        // Requires at least one candidate, since random() throws on an empty list; with speed and
        // clean scenes both present and start not allowed, each of the three styles has a
        // one-in-three chance.
        landingStyle = scenesArray.random()
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_news
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoped to the activity, so fragments of that activity get the same ScenesViewModel.
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {

        // Enabled from construction, so back presses go to BackPressCallback instead of default
        // handling.
        activity?.onBackPressedDispatcher?.addCallback(BackPressCallback())

        // 顶部区域背景处理
        mBinding.titleBar.barBackground.apply {
            val backgroundRes = AppRepository.getBackgroundRes(requireContext())
            this.setBackgroundResource(backgroundRes)
        }
        // toolbar
        mBinding.titleBar.toolbar.apply {
            title = mModel.sceneInfo.sourcePath
            setNavigationOnClickListener {
                // Reporting runs first, while mModel is still reachable before the activity
                // finishes.
                trackLandingClick(this@NewsLandingFragment)
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 98)).navigation()
                requireActivity().finish()
            }
        }

        // 落地页显示处理
        mModel.sceneLanding.showFragment(requireActivity(), mBinding.frameBottom, landingStyle)
        // The bottom frame was just filled by showFragment; both calls use landingStyle.
        mModel.sceneLanding.showLanding(requireActivity(), mBinding.frameTop, landingStyle)
    }

    /**
     * 返回键
     */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * Same report, route and finish sequence as the toolbar navigation button.
         */
        override fun handleOnBackPressed() {
            trackLandingClick(this@NewsLandingFragment)
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 65)).navigation()
            requireActivity().finish()
        }
    }



    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once when the class is first loaded; the result is discarded.
            ByteDecoder.decode(byteArrayOf(), 23)
        }

        /**
         * 上报落地页点击事件
         */
        private fun trackLandingClick(view: NewsLandingFragment) {
            // 组合点击参数
            val sceneLanding = view.mModel.sceneLanding
            val sceneInfo = sceneLanding.getCache()
            val map = hashMapOf<String, String>()
            var scenesStatus = ""
            sceneLanding.shownIds.forEach {
                // Each name gets a trailing '+', so names A and B give "A+B+"; no shown ids leaves
                // an empty string.
                scenesStatus += sceneLanding.getNameById(it) + '+'
            }
            // Only codes 201 and 202 add an extra entry; any other code sends just the two common
            // entries.
            when (sceneLanding.styleCode) {
                201 -> {
                    map[ByteDecoder.decode(byteArrayOf(), 107)] = scenesStatus
                }
                202 -> {
                    map[ByteDecoder.decode(byteArrayOf(), 30)] = ByteDecoder.decode(byteArrayOf(), 47)
                }
            }
            // Taken from the cached scene info, not from mModel.sceneInfo used for the title.
            map[TextDecoder.decode(byteArrayOf(), 12)] = sceneInfo.sourcePath
            map[TextDecoder.decode(byteArrayOf(), 77)] = TextDecoder.decode(byteArrayOf(), 99)

            EventDispatcher.onRoute(ByteDecoder.decode(byteArrayOf(), 80), map)
        }

    }
}
