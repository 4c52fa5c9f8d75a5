/*
 * Gives LazyFragment subclasses a data-binding root view: the binding is made in onCreateRootView,
 * tied to the view lifecycle and released in onDestroyView.
 */
package app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import AppRegistry.LazyFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object AppRegistry {

    /**
     * [LazyFragment] whose view is the root of the binding that
     * [onCreateBinding] makes; [viewScope] lives as long as that view.
     */
    abstract class BaseBindingFragment : LazyFragment() {

        private var binding: ViewDataBinding? = null

        val viewScope: CoroutineScope
            get() = viewLifecycleOwner.lifecycleScope

        abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

        /**
         * Only meaningful between onCreateRootView and onDestroyView; the cast is unchecked, so a
         * wrong T fails where the caller uses the result.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewDataBinding> binding(): T = binding as T

        override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
            val created = onCreateBinding(inflater, container)
            // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
            // fragment's.
            created.lifecycleOwner = viewLifecycleOwner
            binding = created
            return created.root
        }

        override fun initLayout() {
        }

        override fun onDestroyView() {
            super.onDestroyView()
            binding?.unbind()
            binding = null
        }
    }
}
