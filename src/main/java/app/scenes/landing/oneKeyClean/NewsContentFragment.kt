/*
 * Embeds a child fragment into the landing page's news container and reports a route event once
 * that fragment is attached. The view model comes from an activity-scoped ViewModelProvider, so
 * this fragment reads the same ScenesViewModel landing state as the other landing fragments.
 * initView does all of the work, while initData and onDestroyView add nothing beyond the base
 * class.
 */
package app.scenes.landing.oneKeyClean

import OOO0000.oOooo0oo.StringDecoder
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.res.anim.LayoutIds
import app.res.anim.ViewIds
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.storage3.FragmentHelper
import app.fragment.FragmentHolder
import app.debug.EventDispatcher
import app.config.model.SceneInfo
import app.codec.base64.ByteStringDecoder
import java.util.HashMap

/**
 * 简介: 新鲜事Fragment
 */
class NewsContentFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {

        override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_content_news

        override fun getViewModel(): EventViewModel {
            return ViewModelProvider(
                requireActivity(), AdViewModelFactory()
            ).get(ScenesViewModel::class.java)
        }

        override fun initView() {
            // If this returns null, the whole block is skipped, so the child fragment is not added
            // and the route event is not sent.
            FragmentHolder.getInstance().createFragment(
                0,
                StringDecoder.decode(byteArrayOf(), 181)
            )?.let {
                // Using childFragmentManager makes the child's lifecycle follow this fragment.
                FragmentHelper.addFragment(
                    childFragmentManager, it,
                    ViewIds.landing_content_news, ByteStringDecoder.decode(byteArrayOf(), 73)
                )
                val sceneInfo: SceneInfo = (mModel as ScenesViewModel).landing().getCache()
                // The event map holds the cached scene's source path plus two fixed decoded
                // values.
                EventDispatcher.onRoute(
                    ByteStringDecoder.decode(byteArrayOf(), 47), HashMap<String, String>().apply {
                        put(StringDecoder.decode(byteArrayOf(), 253), ByteStringDecoder.decode(byteArrayOf(), 28))
                        put(StringDecoder.decode(byteArrayOf(), 149), sceneInfo.sourcePath)
                        put(ByteStringDecoder.decode(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 16))
                    })
            }
        }

        override fun initData() {
        }

        override fun onDestroyView() {
            super.onDestroyView()

        }


}
