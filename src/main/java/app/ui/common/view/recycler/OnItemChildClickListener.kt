package app.ui.common.view.recycler

import android.view.View
import app.list.adapter.DocumentSortAdapter

/** Told which row of a list was clicked, with the list's adapter. */
fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: DocumentSortAdapter, view: View, position: Int)
}
