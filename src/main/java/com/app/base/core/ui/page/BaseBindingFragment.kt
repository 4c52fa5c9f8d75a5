package com.app.base.core.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A page whose view is the binding that the subclass makes in [inflateBinding]; [initLayout] runs once the view is made. */
abstract class BaseBindingFragment : Fragment() {

    private var currentBinding: ViewDataBinding? = null

    val binding: ViewDataBinding
        get() = currentBinding!!

    /** Coroutines of this page, cancelled when it is destroyed. */
    val scope: CoroutineScope
        get() = lifecycleScope

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun initLayout() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        currentBinding = inflateBinding(inflater, container)
        return currentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
