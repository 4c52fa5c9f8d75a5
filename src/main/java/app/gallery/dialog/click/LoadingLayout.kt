package app.gallery.dialog.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.recycled.BucketAdapter
import app.gallery.model.Setting
import app.ui.base.BaseRecyclerAdapter
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/** The gallery viewer's album list, each album a BucketAdapter row: tapping one hands it to the listener and closes the list. */
class LoadingLayout : DialogFragment() {

    val items = ArrayList<Any>()
    private val buckets = BucketAdapter()
    @Suppress("UNCHECKED_CAST")
    val adapter = MultiTypeAdapter().apply { register(Setting::class.java, buckets as ItemViewDelegate<Setting, *>) }

    fun setListener(listener: BaseRecyclerAdapter.OnItemClickListener<Setting>) {
        buckets.onItemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<Setting?> {
            override fun onItemClick(view: View, position: Int, t: Setting?) {
                listener.onItemClick(view, position, t!!)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@LoadingLayout.adapter
        }
    }
}
