/*
 * Keeps the binding that a subclass makes in createBinding, ties it to the view's lifecycle, and
 * returns its root as the fragment's view, so getBinding works only from onCreateView on.
 */
package app.ui.base.common.page.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page whose view is the binding that the subclass makes in [createBinding]. */
abstract class BaseBindingFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /**
     * Throws NullPointerException if called before onCreateView has set the binding.
     */
    fun getBinding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }
        return binding!!.root
    }
}
