package app.base.lib.common.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A page whose view is the binding that [createDataBinding] gives; [initLayout] runs once the view exists,
 * and [viewScope] lives as long as the view.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    lateinit var dataBinding: T
        private set

    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initLayout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = createDataBinding(inflater, container)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
