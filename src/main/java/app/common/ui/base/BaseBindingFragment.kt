package app.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A fragment whose view is the binding of type [T]; [onFirstVisible] runs the first time it resumes,
 * and [viewScope] lives as long as its view.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    private var firstVisible = true

    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    open fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): T = createBinding(inflater, parent)

    open fun onFirstVisible() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateView(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }
}
