/*
 * Hosts a media cleanup screen. initView embeds a CyleLorFragment built for type 1 in the
 * container and wires click listeners on two views. initData creates the dialog builder and starts
 * observing the shared selection LiveData. The view model is taken from the activity scope, and
 * the companion accessors return the model and binding cast to their concrete types.
 */
package app.clean.ui

import androidx.lifecycle.ViewModelProvider
import app.classify.R
import app.classify.binding.CleanupFragmentImgCleanBinding
import app.gallery.remove.RemoveQueueManager
import app.selection.SelectionManager
import app.support.text.KeyDecoder
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.ui.tab.util.TabDialogBuilder
import app.viewmodel.PageViewModel
import com.vellafen.module.cyleLor.`ImgCleanFragment$registerListener$2`

class CyleLorFragment2 : BaseBindingFragment<CleanupFragmentImgCleanBinding, EventViewModel>() {


    var listener: RemoveQueueManager? = null
    var presenter: TabDialogBuilder? = null

    override fun initView() {
        // 添加媒体清理片段
        val types = ArrayList<Int>()
        // Only media type 1 is passed to the embedded fragment.
        types.add(1)
        val cyleLorFragment = CyleLorFragment.newInstance(
            types,
            true,
            KeyDecoder.decodeWithKey(byteArrayOf(), 228)
        )
        // commit() schedules the transaction, so the child is not attached until the fragment
        // manager executes it.
        childFragmentManager
            .beginTransaction()
            .add(R.id.fra_container, cyleLorFragment)
            .commit()
        // 设置按钮点击事件
        val bindingRef = mBinding
        bindingRef.dismissing.setOnClickListener(
            CleanConfirmListener(this@CyleLorFragment2)
        )
        bindingRef.drawItem.setOnClickListener(
            `ImgCleanFragment$registerListener$2`(this@CyleLorFragment2)
        )
    }

    override fun initData() {
        presenter = TabDialogBuilder()
        // Observing with the fragment as lifecycle owner delivers updates only while the fragment
        // is at least started and removes the observer when it is destroyed.
        SelectionManager.instance().selectedItemsLiveData
            .observe(this, EmptyStateObserver2(this@CyleLorFragment2))
    }

    var refreshTask: Runnable? = null

    /**
     * Because the provider is scoped to requireActivity(), every fragment of that activity
     * receives the same PageViewModel instance, created by Factory on first request.
     */
    override fun getViewModel(): EventViewModel = ViewModelProvider(
            requireActivity(),
            PageViewModel.Factory()
        ).get(PageViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_img_clean

    companion object {
        @JvmStatic
        fun getModel(fragment: CyleLorFragment2): PageViewModel {
            // This throws ClassCastException if the base-class model is not a PageViewModel.
            return fragment.mModel as PageViewModel
        }

        @JvmStatic
        fun getBinding(fragment: CyleLorFragment2): CleanupFragmentImgCleanBinding {
            return fragment.mBinding as CleanupFragmentImgCleanBinding
        }
    }
}
