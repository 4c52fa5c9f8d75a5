/*
 * Shows a two-column grid of tool items in a fragment whose view model is shared with the host
 * activity. initView sets up the torch controller, the toolbar and the grid layout. initObserver
 * watches the view model's toolItems and, on each emission, attaches the adapter if it is missing
 * and replaces the whole list. The adapter is built lazily, with a click listener that receives
 * both this fragment and the adapter. When the view is destroyed or the fragment stops, the torch
 * is switched off and the grid is fully rebound.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.log4.Logger
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.appcontext.getAppContext
import com.vellafen.sceneslib.R
import app.ui.binding3.RecyclerLayoutBinding
import app.scenes.tools.click.ToolsTabItemClickListener
import app.scenes.tools.click.ToolsViewModel
import app.scenes.tools.click.ToolsViewModelFactory
import app.tools.menu.adapter.ToolsMenuAdapter
import app.tools.provider.model.ToolItem
import app.torch.TorchController
import com.strings.text.codec.core.TextDecoder
import guard.strings.StringDecoder


/**
 * <p>工具页 Tab</p>
 *
 */
@Route(
    path = "/cleanupx/fragment/tab_home"
)
class ToolsTabFragment : BaseBindingFragment<RecyclerLayoutBinding, EventViewModel>() {


    /**
     * Lazy, so the adapter and its listener, which holds this fragment, are created on first use:
     * the first toolItems emission or a stop or destroy callback.
     */
    private val adapterHolder = lazy {
        MultiTypeAdapter().apply adapter@{
            register(
                ToolItem::class.java,
                ToolsMenuAdapter().apply {
                    // this@adapter refers to the outer MultiTypeAdapter, not the inner
                    // ToolsMenuAdapter, so the listener gets the adapter that holds the full list.
                    onItemClickListener = ToolsTabItemClickListener(this@ToolsTabFragment, this@adapter)
                }
            )
        }
    }

    private val adapter by adapterHolder


    companion object {
        const val INDEX = 0

        init {
            TextDecoder.decode(byteArrayOf(), 148)
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_tools


    /**
     * Scoped to requireActivity(), so fragments of the same activity share one ToolsViewModel.
     * Calling this before the fragment is attached throws IllegalStateException.
     */
    override fun getViewModel(): EventViewModel? {
        return ViewModelProvider(
            requireActivity(),
            ToolsViewModelFactory()
        ).get(ToolsViewModel::class.java)
    }

    override fun initData() {
        Logger.w(StringDecoder.decode(byteArrayOf(), 66),
            StringDecoder.decode(byteArrayOf(), 163) + this)

    }

    override fun initObserver() {
        super.initObserver()
        Logger.w(StringDecoder.decode(byteArrayOf(), 186),
            StringDecoder.decode(byteArrayOf(), 112) + this
        )
        val model = mModel as ToolsViewModel
        // viewLifecycleOwner removes the observer when the view is destroyed, so a recreated view
        // does not stack duplicate observers.
        model.toolItems.observe(viewLifecycleOwner, Observer {
            //添加 List<T> 数据

            val view = mBinding.itemPosition
            if (view.adapter == null) {
                mBinding.itemPosition.adapter = adapter
            }

            // A fresh list is built on each emission. A null value or null items gives an empty
            // list, which clears the grid instead of keeping old rows.
            val dataList: MutableList<ToolItem> = ArrayList()
            it?.items?.let { it1 ->
                dataList.addAll(it1)
            }

            adapter.items = dataList
            adapter.notifyDataSetChanged()
        })


    }

    override fun initView() {
        Logger.w(
            StringDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 204) +
                    this
        )
        TorchController.torchEnabled=false
        // The cast throws if the service returned is absent or not a CameraManager.
        TorchController.cameraManager =
            getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 84)) as CameraManager
        TorchController.torchEnabled=false


        mBinding.dismissing.dismissing.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 87)))

        val toolbarView4 = mBinding.dismissing.toolbar
        toolbarView4.title= StringDecoder.decode(byteArrayOf(), 204)
        toolbarView4.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()

            }
        })
        // With the icon set to null, the navigation button is hidden, so the back listener only
        // fires if an icon is set again.
        toolbarView4.navigationIcon = null

        val view = mBinding.itemPosition
        // With span count 2, items fill left then right, so five items make three rows and the
        // last row has one cell.
        view.layoutManager = GridLayoutManager(context, 2)
    }




    override fun onDestroyView() {
        super.onDestroyView()
        TorchController.turnOff()
        adapter.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Turning the torch off on stop, and not only when the view is destroyed, keeps it from
        // staying lit while the screen is hidden.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()

    }


}
