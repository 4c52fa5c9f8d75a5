package lib.base.ui.common.fragment.binding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * A page whose view is the binding that [createBinding] gives; [initLayout] runs once the view exists,
 * and [viewScope] lives as long as the view.
 */
abstract class BaseBindingFragment : Fragment() {

    lateinit var binding: ViewDataBinding
        private set

    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun initLayout()

    /** Starts [activity] with the extras that [extras] puts into a bundle. */
    fun startActivity(activity: Class<out Activity>, extras: Bundle.() -> Unit) =
        startActivity(Intent(requireContext(), activity).putExtras(Bundle().apply(extras)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
