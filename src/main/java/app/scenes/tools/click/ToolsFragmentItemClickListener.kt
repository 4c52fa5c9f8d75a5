/*
 * Passes a tapped tool item from the recycler adapter to the host fragment's ToolsViewModel. The
 * view model first handles the click and then updates the menu configuration through the given
 * adapter.
 */
package app.scenes.tools.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.tools.provider.model.ToolItem
import app.ui.base.BaseRecyclerAdapter
import app.ui.base.binding.BaseBindingFragment

class ToolsFragmentItemClickListener(
    @JvmField val host: BaseBindingFragment<*, *>,
    @JvmField val callback: RecyclerView.Adapter<*>
) : BaseRecyclerAdapter.OnItemClickListener<ToolItem> {
    override fun onItemClick(view: View, position: Int, item: ToolItem) {
        // Both calls cast mModel to ToolsViewModel, so any other model type throws
        // ClassCastException. requireContext throws if the fragment is detached.
        item.apply {
            (host.mModel as ToolsViewModel).onToolClick(host.requireContext(), this)
            (host.mModel as ToolsViewModel).updateMenuConfig(
                callback,
                position, this
            )
        }
    }
}
