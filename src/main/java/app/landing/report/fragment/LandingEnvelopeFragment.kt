/*
 * Shows the menu items of the current scene as a sorted list. The ViewModel is taken from the
 * activity, so this fragment shares the ScenesViewModel that the hosting activity and its other
 * fragments use. initData reads the items only when the scene is an EnvelopeTestScene, and
 * initView then fills a RecyclerView whose adapter sends WifiNetworkPriority items to a
 * HostDelayAdapter that shows delays.
 */
package app.landing.report.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.lib.scenes.R
import app.ui.binding3.ListBinding
import app.config.model.WifiNetworkPriority
import app.scenes.wechat.clean.EnvelopeTestScene
import app.junk.detail.adapter.HostDelayAdapter
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.list.adapter.DocumentSortAdapter
import java.util.Collections

class LandingEnvelopeFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {

    /**
     * Stays null when the scene is of another type, and then the list is left empty.
     */
    private var items: List<WifiNetworkPriority>? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_envelope
    }

    override fun getViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        // The cast holds only because getViewModel returns a ScenesViewModel.
        val scene = (mModel as ScenesViewModel).getScene()
        if (scene is EnvelopeTestScene) {
            items = scene.menuItems
        }
    }

    override fun initView() {
        //child rv
        (mBinding as ListBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Built on first use when it is set as the adapter just below.
        val mAdapter by lazy {
            val hostAdapter = HostDelayAdapter().apply {
                delayVisible = true
            }
            DocumentSortAdapter().apply {
                register(WifiNetworkPriority::class, hostAdapter)
            }
        }
        (mBinding as ListBinding).recyclerView.adapter = mAdapter
        //data
        items?.let {
            if (it.isNotEmpty()) {
                // Sorting a new ArrayList leaves the scene's own list in its order;
                // Collections.sort needs WifiNetworkPriority to be Comparable.
                val array: java.util.ArrayList<WifiNetworkPriority> = java.util.ArrayList(it)
                if (array.size > 1) {
                    Collections.sort(array)
                }
                mAdapter.submitList(array)
            }
        }
        // Runs even when nothing was submitted, so the list is redrawn in every case.
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
