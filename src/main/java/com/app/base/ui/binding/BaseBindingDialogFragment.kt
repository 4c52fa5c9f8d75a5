package com.app.base.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.app.base.ui.dialog.simple.BaseDialogFragment

/**
 * A dialog whose content is the binding that [onCreateBinding] gives, over a window dimmed by
 * [dimAmount]; [viewModel] ends the streams bound to it when the dialog is destroyed, and the code
 * given to [setResult] is kept in [resultCode].
 */
abstract class BaseBindingDialogFragment : DialogFragment() {

    val viewModel = BaseDialogFragment.DialogScope()

    var dimAmount = 0.6f

    var resultCode = 0
        private set

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = onCreateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(dimAmount)
    }

    override fun onDestroy() {
        viewModel.destroy()
        super.onDestroy()
    }

    fun setResult(code: Int) {
        resultCode = code
    }
}
