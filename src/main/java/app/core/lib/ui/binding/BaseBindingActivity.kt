package app.core.lib.ui.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ui.base.common.PresenterView

/**
 * Activity whose content is a DataBinding layout with its ViewModel: the binding is set up first,
 * then the window, then the page's own initView / initData / initObserver.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : ViewModel> : PresenterView() {

    lateinit var binding: B

    val viewModel: VM by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    open fun setupWindow() {}

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        setupWindow()
    }

    override fun initData() {}
}
