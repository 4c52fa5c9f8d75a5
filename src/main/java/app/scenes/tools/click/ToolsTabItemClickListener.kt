package app.scenes.tools.click

import android.view.View
import app.documents.adapter.DocumentSortAdapter
import app.tools.provider.model.ToolItem
import app.ui.base.BaseRecyclerAdapter

class ToolsTabItemClickListener(
    @JvmField val host: FileActionHost,
    @JvmField val callback: DocumentSortAdapter
) : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        (item as ToolItem).apply {
            (host.fragment.mModel as ToolsViewModel).onToolClicked(host.fragment.requireContext(), this)
            (host.fragment.mModel as ToolsViewModel).onItemSelected(
                callback,
                position, this
            )
        }
    }
}
