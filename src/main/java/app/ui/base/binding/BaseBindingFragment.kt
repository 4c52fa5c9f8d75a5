/*
 * Fragment base that inflates a data binding layout in onCreateRootView and ties it to a view
 * model. After super.onCreateView returns, the binding gets the view lifecycle owner and
 * initObserver subscribes to the model's finish and hide-loading events. Because of that order,
 * mBinding must already be assigned by then. In onDestroyView the binding is unbound and released.
 */
package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.lifecycle.Observer
import app.ui.base.BaseFragment
import app.util.codec.KeyDecoder
import app.util.text.BuilderDecoder
import kotlinx.coroutines.CoroutineScope

/**
 * 带 DataBinding 的 BaseFragment
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : EventViewModel> : BaseFragment() {

    companion object {
        val TAG: String = KeyDecoder.decodeWithKey(byteArrayOf(), 80)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    lateinit var mBinding: T

    abstract fun getViewModel(): VM?

    val mModel: VM by lazy { getViewModel()!! }

    @Suppress("UNCHECKED_CAST")
    fun <B> getMBinding(): B = mBinding as B

    @Suppress("UNCHECKED_CAST")
    fun <M> getMModel(): M = mModel as M

    fun getRoot(): View? = view

    fun getScope(): CoroutineScope = lifecycleScope

    fun getViewScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    /**
     * The layout actually inflated is chosen by getLayoutId in onCreateRootView, not by this
     * value.
     */
    override fun getLayoutRes(): Int = 0

    open fun initObserver() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        mModel.finishEvent.observe(viewLifecycleOwner, Observer {
            if (BuilderDecoder.checkDecodedBoolean(byteArrayOf(), 166, it)) {
                activity?.finish()
            }
        })

        mModel.hideLoadingEvent.observe(viewLifecycleOwner, Observer {
            hideLoading()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            mBinding.lifecycleOwner = viewLifecycleOwner
            initObserver()
        }
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment host attaches the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This check skips cleanup when mBinding was never assigned. Clearing lifecycleOwner drops
        // the binding's reference to the destroyed view lifecycle.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }

}
