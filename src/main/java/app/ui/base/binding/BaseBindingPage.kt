/*
 * Activity base that sets its content through data binding in applyLayout and makes itself the
 * binding's lifecycle owner. It closes itself through FinishObserver when the view model's
 * finishEvent fires. The view model is built lazily by createViewModel on first access.
 */
package app.ui.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.codec.StringDecoder
import app.ui.base.BaseActivity

/**
 * 带 DataBinding 的 BaseActivity
 */
abstract class BaseBindingPage : BaseActivity() {

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 193)
        }
    }

    lateinit var binding: ViewDataBinding

    private val viewModelLazy = lazy { createViewModel() }
    val viewModel
        get() = viewModelLazy.value

    @Suppress("UNCHECKED_CAST")
    fun <M> getViewModel(): M = viewModel as M

    abstract fun createViewModel(): EventViewModel

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so this throws if applyLayout never ran before destruction.
        binding.unbind()
    }

    override fun applyLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this

        viewModel.finishEvent.observe(this, FinishObserver<Any>(this))
    }
}
