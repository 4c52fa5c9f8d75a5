/*
 * Builds a fragment's root view from a data binding that a subclass inflates, and ties that
 * binding to the view's lifecycle.
 */
package app.weather.base.ui.core.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import AppRegistry.LazyFragment

/**
 * Fragment whose view is the binding that [inflateBinding] gives; [initLayout] runs once the view
 * exists.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : LazyFragment() {

    /**
     * Assigned only in onCreateRootView; reading it before then throws, as any unset lateinit
     * property does.
     */
    lateinit var binding: T
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Set before calling the superclass, so code run from there finds the binding already
        // following the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }
}
