package app.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import AppRegistry.LazyFragment

/**
 * [LazyFragment] whose view is the root of the binding that [createBinding] makes; the binding
 * lives as long as that view.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : LazyFragment() {

    private var binding: T? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    fun binding(): T = binding!!

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val created = createBinding(inflater, container)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
