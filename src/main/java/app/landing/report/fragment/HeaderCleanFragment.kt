/*
 * Shows a header whose two text views hold the title and subtitle of the record kept by the
 * ScenesViewModel that the fragment shares with its host activity.
 */
package app.landing.report.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.res.anim.LayoutIds
import app.ui.binding3.ImageTextBinding5
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel

class HeaderCleanFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {
    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_clean

    /**
     * Title goes into secondText and subtitle into firstText. Both casts require the inflated
     * binding to be ImageTextBinding5 and the model a ScenesViewModel, or they throw.
     */
    override fun initView() {
        (mBinding as ImageTextBinding5).secondText.text =
            (mModel as ScenesViewModel).record().title
        (mBinding as ImageTextBinding5).firstText.text =
            (mModel as ScenesViewModel).record().subtitle
    }

    override fun initData() {
    }

    override fun getViewModel(): EventViewModel = ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
