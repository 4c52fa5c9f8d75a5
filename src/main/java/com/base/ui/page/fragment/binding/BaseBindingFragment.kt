/*
 * Gives a fragment its view through a data binding. onCreateView inflates the binding via the
 * subclass and ties it to the view's lifecycle, and onViewCreated then calls initLayout, so the
 * binding is ready there.
 */
package com.base.ui.page.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the binding that [inflateBinding] gives; [initLayout] runs once the view exists. */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Set again on each onCreateView; reading it before the first one throws.
     */
    lateinit var binding: T
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?): T

    abstract fun initLayout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        // LiveData bound in the layout follows the view's lifecycle, so it stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
