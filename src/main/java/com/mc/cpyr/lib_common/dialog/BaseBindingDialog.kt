package com.mc.cpyr.lib_common.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is the binding that [inflateBinding] gives; its window takes the width
 * [getDialogTheme] gives and the background [getBackgroundDrawable] gives.
 */
abstract class BaseBindingDialog<T : ViewDataBinding> : DialogFragment() {

    private var boundView: T? = null

    /** The content's binding, set in [onCreateView]. */
    val binding: T
        @JvmName("requireBinding") get() = boundView!!

    /** Called with the result code (-1 done, -2 closed) when the dialog closes through [close]. */
    var onResult: ((Int) -> Unit)? = null

    fun getBinding(): T = binding

    fun close(result: Int) {
        onResult?.invoke(result)
    }

    abstract fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): T

    open fun getDialogTheme(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getBackgroundDrawable(): Drawable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        boundView = inflateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(getDialogTheme(), ViewGroup.LayoutParams.WRAP_CONTENT)
            getBackgroundDrawable()?.let { setBackgroundDrawable(it) }
        }
    }
}
