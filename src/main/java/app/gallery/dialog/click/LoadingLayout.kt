package app.gallery.dialog.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.Setting
import app.ui.base.BaseRecyclerAdapter
import gallery.viewer.host.GalleryViewerScreen

/** The gallery viewer's album list: tapping an album hands it to the listener and closes the list. */
class LoadingLayout : DialogFragment() {

    val items = ArrayList<Any>()
    val adapter = GalleryViewerScreen.MediaListAdapter { view, item ->
        (view as android.widget.TextView).text = (item as Setting).label
    }
    private var listener: BaseRecyclerAdapter.OnItemClickListener<Setting>? = null

    fun setListener(listener: BaseRecyclerAdapter.OnItemClickListener<Setting>) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter.onItemClick = { view, position, item ->
            listener?.onItemClick(view, position, item as Setting)
            dismissAllowingStateLoss()
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@LoadingLayout.adapter
        }
    }
}
