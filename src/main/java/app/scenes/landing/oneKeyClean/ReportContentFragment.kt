/*
 * Shows the name of the first shuffled landing scene and opens that scene when the name is tapped.
 * It uses the activity-scoped ScenesViewModel and reads the landing data once, in initView.
 */
package app.scenes.landing.oneKeyClean

import androidx.lifecycle.ViewModelProvider
import app.res.anim.LayoutIds
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.storage4.PrefsStore
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.ui.binding3.ItemContainerBindingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 简介:落地页 布局fragment
 */
class ReportContentFragment : BaseBindingFragment<ItemContainerBindingBase, EventViewModel>() {
    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_content_report

    /**
     * Because the provider is activity-scoped, this is the same instance that the sibling landing
     * fragments get.
     */
    override fun getViewModel(): EventViewModel {
        return ViewModelProvider(
            requireActivity(), AdViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        // If shuffledIds is null, sceneId stays null, so the label shows no text and taps start
        // nothing.
        val sceneId: Int? = (mModel as ScenesViewModel).landing().shuffledIds?.get(0)
        val name = sceneId?.let { (mModel as ScenesViewModel).landing().getNameById(it) }
        (mBinding as ItemContainerBindingBase).tvSceneName.text = name
        val destId = sceneId
        (mBinding as ItemContainerBindingBase).tvSceneName.setOnClickListener {
            // Only id 19 records a PrefsStore event, and it does so before the scene starts.
            if (destId == 19) {
                PrefsStore.trackEvent()
            }
            destId?.let { it1 ->
                ScenesManager.getInstance()
                    .startScene(requireContext(), it1)
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
