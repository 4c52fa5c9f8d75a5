package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.listeners.view.GridItemViewFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The almanac's list of what suits or doesn't suit the day: a grid of words, or the text that says there are none. */
class GridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val builder = lazy(GridItemViewFactory)

    init {
        layoutManager = GridLayoutManager(context, 4)
        adapter = builder.value as Builder
    }

    fun setData(items: List<String>?, emptyText: String) {
        (builder.value as Builder).setList(if (items.isNullOrEmpty()) listOf(emptyText) else items)
    }

    /** The grid's cells: one [layoutId] text a word. */
    class Builder(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            (holder.itemView as TextView).text = item
        }
    }
}
