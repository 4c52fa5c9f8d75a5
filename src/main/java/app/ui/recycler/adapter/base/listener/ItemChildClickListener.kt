package app.ui.recycler.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Told when a child view of an adapter's row is clicked. */
interface ItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
}
