package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is a data binding, laid out [getContentWidth] wide.
 */
abstract class BaseFragment : Fragment() {

    /** The width of one of the page's items; the whole row unless the page says otherwise. */
    open fun getItemWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /** The width of the page's content; the whole parent unless the page says otherwise. */
    open fun getContentWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = onCreateView(inflater, container).root
        root.layoutParams = (root.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .apply { width = getContentWidth() }
        return root
    }
}
