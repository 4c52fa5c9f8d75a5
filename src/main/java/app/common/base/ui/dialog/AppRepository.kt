/*
 * Base dialog fragment whose content comes from a subclass's binding, tied to the view lifecycle.
 * In onStart it keeps the window's current width, sets the height from getDialogHeight, and swaps
 * the background only when getDialogBackground returns one.
 */
package app.common.base.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog whose content is the binding made by [createBinding], shown on the background that
 * [getDialogBackground] gives and [getDialogHeight] high.
 */
abstract class AppRepository : DialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    open fun getDialogBackground(): Drawable? = null

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Done in onStart, after the dialog and its window exist; if either is null, nothing
            // is changed.
            it.setLayout(it.attributes.width, getDialogHeight())
            getDialogBackground()?.let { background -> it.setBackgroundDrawable(background) }
        }
    }
}
