package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A fragment whose view is the binding that the subclass makes; [onFirstVisible] runs the first time it resumes. */
abstract class BaseBindingFragment : Fragment() {

    lateinit var binding: ViewDataBinding

    private var firstVisible = true

    // The scope of the fragment's lifecycle, as the splash ad page starts its timeout in it.
    val scope: CoroutineScope
        get() = lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onFirstVisible() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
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
