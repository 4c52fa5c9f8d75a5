/*
 * Declares the one-key clean header fragment, which shares the activity's ScenesViewModel and
 * holds a lazily built DocumentSortAdapter set up with a native ad adapter. Its initView and
 * initData do nothing.
 */
package app.landing.report.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.content.adapter.DocumentSortAdapter
import app.res.anim.LayoutIds
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.ads.model.NamedValue
import app.ads.nativead.adapter.NativeAdAdapter
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel

class HeaderOneKeyCleanFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {
    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_one_key_clean

    /**
     * Built on first access only. Because it calls requireActivity, that first access must happen
     * while the fragment is attached, or it throws. attach pairs the NamedValue class with a
     * NativeAdAdapter bound to the activity and AdStatusConsumer.
     */
    private val adapter: DocumentSortAdapter by lazy {
        DocumentSortAdapter().apply {
            val nativeAdAdapter = NativeAdAdapter(
                requireActivity(), AdStatusConsumer
            )
            this.attach(NamedValue::class, nativeAdAdapter)
        }
    }


    override fun initView() {

    }

    override fun initData() {

    }

    override fun getViewModel(): EventViewModel {
            return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
