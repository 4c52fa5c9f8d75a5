/*
 * Adds a data binding and a lazily created view model to the resume-deferred base fragment.
 * onCreateView inflates getLayoutId() into the binding, and onDestroyView unbinds it after the
 * parent has dismissed any showing loading dialog.
 */
package app.ui.base.common.binding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.codec.base64.Base64Decoder
import app.ui.base.common.ApiViewModel
import swipeBackLayout.ByteDecoder.StringDecoder
import swipeBackLayout.LayoutIds.DrawableIds

abstract class BaseFragment<T : ViewDataBinding, VM : ApiViewModel> : app.ui.base.common.BaseFragment() {

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decodeString(byteArrayOf(), 230)
        }
    }

    private var _binding: T? = null
    /**
     * Throws until onCreateView runs. After onDestroyView it still returns the unbound binding,
     * because the reference is kept.
     */
    val binding: T
        get() = _binding ?: throw UninitializedPropertyAccessException(Base64Decoder.decodeWithKey(byteArrayOf(), 111))

    /**
     * createViewModel is called on the first read of viewModel, and its result is reused after
     * that.
     */
    private val viewModelLazy = lazy { createViewModel() }
    val viewModel: VM get() = viewModelLazy.value

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DrawableIds.inflate<T>(inflater, getLayoutId(), container, false)
        // Uses the view lifecycle, not the fragment's, so observed data stops updating the layout
        // once the view is destroyed.
        _binding!!.lifecycleOwner = viewLifecycleOwner
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (_binding != null) {
            _binding!!.unbind()
            _binding!!.lifecycleOwner = null
        }
    }

}
