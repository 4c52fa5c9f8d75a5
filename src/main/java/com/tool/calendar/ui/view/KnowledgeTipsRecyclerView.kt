/*
 * Shows tips in a vertical list, using the grid's single-text cell adapter. setList turns each
 * item into text with toString.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.res.LayoutIds

/** The calendar page's list of knowledge tips, one line a tip. */
class KnowledgeTipsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val tips = GridItemView.Builder(LayoutIds.item_grid_view)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = tips
    }

    /**
     * Replaces every row. An empty list shows no rows, since no placeholder is added.
     */
    fun setList(list: List<Any>) {
        tips.setList(list.map { it.toString() })
    }
}
