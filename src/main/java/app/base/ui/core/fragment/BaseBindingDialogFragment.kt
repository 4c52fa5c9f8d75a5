/*
 * Subclasses supply the binding and may override width and gravity; onCreateView ties the binding
 * to the view lifecycle, and onStart then sizes and places the window.
 */
package app.base.ui.core.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is a data-binding layout, shown at its width and gravity.
 */
abstract class BaseBindingDialogFragment : DialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogGravity(): Int = Gravity.CENTER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        // Observers stop with the view, not with the fragment, which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The height always wraps content, and only the width can be overridden.
            setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(getDialogGravity())
        }
    }
}
