package app.adapter.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Told of a tap on a list row, with the row's adapter and position. */
interface ItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
}

/** Hands the taps on the adapter's child views (those it names with addChildClickViewIds) to [listener]. */
@Suppress("UNCHECKED_CAST")
fun BaseQuickAdapter<*, *>.setOnItemChildClickListener(listener: ItemClickListener) =
    setOnItemChildClickListener { adapter, view, position ->
        listener.onItemClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
    }

/** Hands the adapter's row taps to [listener]. */
@Suppress("UNCHECKED_CAST")
fun BaseQuickAdapter<*, *>.setOnItemClickListener(listener: ItemClickListener) =
    setOnItemClickListener { adapter, view, position ->
        listener.onItemClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
    }
