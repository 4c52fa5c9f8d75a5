/*
 * Shows a list whose last row is a LoadState footer: each data change copies the adapter's own
 * items, appends LoadState.NORMAL and submits the copy, and an inner adapter registered for
 * LoadState draws that footer. The footer takes its displayed state from loadMoreListener, spans a
 * full row in grid and staggered layouts, and its latest holder is kept in footerHolder.
 */
package app.ui.retry.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.autosize.lifecycle.R
import app.recycler.adapter.ItemTypeProvider
import app.recycler.adapter.SceneBaseAdapter
import app.recycler.adapter.SceneRecord
import ui.adapter.base.DocumentSortAdapter
import app.ui.retry.LoadMoreView

/**
 * 末尾带加载更多项的列表适配器
 */
class LoadMoreAdapter(
    flags: Int = 0,
     listener: ItemTypeProvider = SceneRecord(flags)
) : DocumentSortAdapter(listOf(), flags, listener) {

    override var itemTypeProvider: ItemTypeProvider = listener

    init {
        // LoadState entries in submitted lists are drawn by FooterAdapter instead of as data rows.
        register<LoadState>(FooterAdapter())
    }
    @JvmField
    var loadMoreListener: LoadMoreView? = null


    /**
     * 设置新的数据集
     */
    fun setItems(list: List<Any>) {
        items.run {
            clear()
        }
        items.run {
            addAll(list)
        }
        //刷新显示
        val newItems = mutableListOf<Any>()
        // The footer goes only into the submitted copy, never into items, so later appends still
        // end with a single footer.
        newItems.addAll(items)
        val state = LoadState.NORMAL
        newItems.add(state)
        submitList(newItems)
        notifyDataSetChanged()
        // Only setItems resets the listener to NORMAL; a null listener is skipped.
        loadMoreListener?.run {
            setLoadState(state)
        }
    }

    /**
     * Data rows only: after setItems or appendItems, 20 items give 21 submitted rows.
     */
    @JvmField
    val items: MutableList<Any> = mutableListOf()
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup() {
                // itemCount is read on each lookup; in a 3-span grid with 10 rows, position 9 gets
                // span 3 and the others get 1.
                override fun getSpanSize(position: Int): Int {
                    //最后一项（加载项）占满整行
                    return if (position == itemCount - 1) {
                        manager.spanCount
                    } else 1
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only a holder that is last when it attaches is marked full span.
        val position = holder.layoutPosition
        val itemCount = itemCount
        //瀑布流中最后一项（加载项）占满整行
        if (position == itemCount - 1) {
            val lp = holder.itemView.layoutParams
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    /**
     * 分页加载数据
     */
    // The news page's load-more observer adds its items under this name.
    fun addItems(list: List<Any>) = appendItems(list)

    /**
     * Resubmits all rows plus a new trailing NORMAL footer and leaves the listener's state as it
     * is.
     */
    fun appendItems(list: List<Any>) {
        items.addAll(list)
        val newItems = mutableListOf<Any>()
        newItems.addAll(items)
        newItems.add(LoadState.NORMAL)
        submitList(newItems)
        notifyDataSetChanged()
    }

    /**
     * 底部加载项专用
     */
    inner class FooterAdapter : SceneBaseAdapter() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
            holder as FooterViewHolder
            item as LoadState
            footerHolder = holder
            // Shows the listener's state rather than the bound item, which is only type-checked;
            // with no listener it shows NORMAL.
            val refreshType = loadMoreListener?.getLoadState()
            holder.updateState(refreshType?:LoadState.NORMAL)

        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
                FooterViewHolder(LayoutInflater.from(parent.context).inflate(
                        R.layout.api_item_load, parent, false
                ))

        inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val progressBar: ProgressBar = itemView.findViewById(R.id.item_load_pb)
            val loadText: TextView = itemView.findViewById(R.id.item_load_tv)
            // ERROR and NOTHING hide the progress bar and show reload or no-more text; any other
            // state shows the bar with loading text.
            fun updateState(state: LoadState) = when (state) {
                LoadState.ERROR -> {
                    progressBar.visibility = View.GONE
                    loadText.text = "重新加载"
                }
                LoadState.NOTHING -> {
                    progressBar.visibility = View.GONE
                    loadText.text = "没有更多"
                }
                else -> {
                    progressBar.visibility = View.VISIBLE
                    loadText.text = "正在加载"
                }
            }

            // Every footer click goes to a RetryClickListener built with this adapter.
            init{itemView.setOnClickListener(RetryClickListener(this@LoadMoreAdapter))}
        }

    }

    /**
     * Most recently bound footer holder; null until a footer is bound.
     */
    var footerHolder: FooterAdapter.FooterViewHolder? = null
}
