/*
 * Fills a header layout's two text views from the record held by the activity-scoped
 * ScenesViewModel, once, when the view is set up.
 */
package app.landing.report.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.res.anim.LayoutIds
import app.ui.binding3.NotifyPermissionLayoutBinding
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel

class HeaderDefaultFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {
    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_default

    /**
     * The binding is used as NotifyPermissionLayoutBinding: sureView gets the title and cancelView
     * the subtitle.
     */
    override fun initView() {
        (mBinding as NotifyPermissionLayoutBinding).sureView.text =
            (mModel as ScenesViewModel).record().title
        (mBinding as NotifyPermissionLayoutBinding).cancelView.text =
            (mModel as ScenesViewModel).record().subtitle
    }

    override fun initData() {
    }

    /**
     * Scoped to the activity, so fragments of the same activity that ask for ScenesViewModel
     * receive one shared instance, and the same record.
     */
    override fun getViewModel(): EventViewModel {
            return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
