/*
 * Gives subclasses a content view bound through data binding and a lazily created view model.
 * initBinding, which PresenterView.onCreate calls first, sets the content from getLayoutId() and
 * ties the binding to this object's lifecycle.
 */
package app.ui.base.common.binding2

import androidx.databinding.ViewDataBinding
import app.codec.base64.Base64Decoder
import app.ui.base.common.ApiViewModel
import app.ui.base.common.PresenterView
import swipeBackLayout.LayoutIds.DrawableIds

abstract class BindingPresenterView<T : ViewDataBinding, VM : ApiViewModel> : PresenterView() {

    private var _binding: T? = null
    val binding: T
        get() = _binding ?: throw UninitializedPropertyAccessException(Base64Decoder.decodeWithKey(byteArrayOf(), 99))

    private val viewModelLazy = lazy { createViewModel() }
    val viewModel: VM get() = viewModelLazy.value

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun initBinding() {
        _binding = DrawableIds.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads binding through its getter, so this throws if initBinding never ran.
        binding.unbind()
        binding.lifecycleOwner = null
    }

}
