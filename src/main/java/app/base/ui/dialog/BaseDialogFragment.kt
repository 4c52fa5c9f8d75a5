/*
 * Subclasses build the content binding and may override the background and height; onStart then
 * applies them to the dialog's window, whose width always spans the parent.
 */
package app.base.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog whose content is the binding made by [createDataBinding], drawn on [createBackground]
 * and [getDialogHeight] high.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    open fun createBackground(): Drawable? = null

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createDataBinding(inflater, container)
        // The fragment itself, not viewLifecycleOwner, owns the binding, so its observers follow
        // the fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            createBackground()?.let { window.setBackgroundDrawable(it) }
            // The width is fixed to match the parent; a subclass can change only the height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight())
        }
    }
}
