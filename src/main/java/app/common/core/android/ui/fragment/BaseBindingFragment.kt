/*
 * Plain fragment base: onCreateView stores the subclass's binding, ties it to the view lifecycle
 * and returns its root as the page's view.
 */
package app.common.core.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the binding that [inflateBinding] gives.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException. It is never
     * cleared, so after onDestroyView it still holds the old binding.
     */
    lateinit var binding: T
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun requireBinding(): ViewDataBinding = binding
}
