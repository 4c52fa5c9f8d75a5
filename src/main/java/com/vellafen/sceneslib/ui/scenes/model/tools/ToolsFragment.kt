/*
 * Shows tool items in a two-column grid inside a fragment whose view model belongs to the host
 * activity. initView sets up the grid layout, the toolbar and the shared torch controller.
 * initObserver watches the view model's live data: it attaches the adapter on the first update and
 * replaces the items on every update. The adapter sends ToolItem rows to a menu adapter, whose
 * clicks go to a listener that holds this fragment and the adapter. When the fragment stops or its
 * view is destroyed, the torch is turned off and the list redrawn.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.data.kvlite.KvPrefs
import app.appcontext.getAppContext
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.feature.scenes.R
import app.ui.binding3.RecyclerLayoutBinding
import app.scenes.tools.click.ToolsFragmentItemClickListener
import app.scenes.tools.click.ToolsViewModel
import app.scenes.tools.click.ToolsViewModelFactory
import app.tools.menu.adapter.ToolsMenuAdapter
import app.tools.provider.model.ToolItem
import app.tools.provider.model.ToolItemList
import app.torch.TorchController
import app.list.adapter.DocumentSortAdapter
import app.logging.core.util.log.AppLog
import app.text.codec.bytes.impl.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import shared.strings.StringDecoder

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseBindingFragment<RecyclerLayoutBinding, EventViewModel>() {

    /**
     * The adapter is built lazily and kept on the fragment instance, so the same adapter and click
     * listener are reused when the view is recreated.
     */
    private val adapter: DocumentSortAdapter by lazy {
        DocumentSortAdapter().apply {
            val menuAdapter = ToolsMenuAdapter()
            menuAdapter.onItemClickListener = ToolsFragmentItemClickListener(this@ToolsFragment, this)
            register(ToolItem::class.java, menuAdapter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_tools
    }

    override fun getViewModel(): EventViewModel {
        // The factory is tied to the activity's store, so this fragment and its activity share one
        // ToolsViewModel.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory())
            .get(ToolsViewModel::class.java)
    }

    override fun initData() {
        AppLog.logW(
            StringDecoder.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 99) + this
        )
    }

    override fun initObserver() {
        super.initObserver()
        AppLog.logW(
            StringDecoder.decode(byteArrayOf(), 96),
            StringDecoder.decode(byteArrayOf(), 111) + this
        )
        // Using viewLifecycleOwner ends delivery once the view is destroyed, so the binding is
        // never touched after that.
        getMModel<ToolsViewModel>().liveData.observe(viewLifecycleOwner, object : Observer<ToolItemList?> {
            override fun onChanged(o: ToolItemList?) {
                // The adapter is attached only when the list has none, so it is set once and
                // reused by later updates.
                if (getMBinding<RecyclerLayoutBinding>().item.adapter == null) {
                    getMBinding<RecyclerLayoutBinding>().item.adapter = adapter
                }

                // The items are copied into a new list, so a null ToolItemList or null items gives
                // an empty grid rather than an exception.
                val itemArrayList = ArrayList<ToolItem>()
                val items = o?.items
                if (items != null) {
                    itemArrayList.addAll(items)
                }
                adapter.setItems(itemArrayList)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        KvPrefs.putBoolean(ByteStringDecoder.decode(byteArrayOf(), 129), false)
        AppLog.logW(
            ByteStringDecoder.decode(byteArrayOf(), 65),
            StringDecoder.decode(byteArrayOf(), 211) + this
        )
        // Sets the torch state to off and gives the controller a CameraManager taken from the
        // application context instead of this fragment.
        TorchController.torchOn = false
        TorchController.cameraManager =
            getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 84)) as CameraManager
        TorchController.torchOn = false
        getMBinding<RecyclerLayoutBinding>().dismissing.dismissing.setBackgroundColor(
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 127))
        )
        getMBinding<RecyclerLayoutBinding>().dismissing.toolbar.apply {
            setTitle(ByteStringDecoder.decode(byteArrayOf(), 23))
            setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    activity?.onBackPressed()
                }
            })
        }
        getMBinding<RecyclerLayoutBinding>().item.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * onStop and onDestroyView both turn the torch off and redraw every row, so a hidden fragment
     * leaves the torch off.
     */
    override fun onStop() {
        super.onStop()
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

}
