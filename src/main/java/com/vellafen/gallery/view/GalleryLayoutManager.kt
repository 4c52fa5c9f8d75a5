package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A horizontal row of the gallery's items, and the listener types of the item selected and of taps on items; it reports the selected item only. */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    // The item in view (the magnifier's picture page shows one at a time).
    val selectedPosition: Int
        get() = findFirstVisibleItemPosition()

    var onItemSelectedListener: OnItemSelectedListener? = null
    private var lastSelected = RecyclerView.NO_POSITION

    // A scroll that settles on another item tells the listener which.
    override fun onScrollStateChanged(state: Int) {
        val position = selectedPosition
        if (state != RecyclerView.SCROLL_STATE_IDLE || position == lastSelected) return
        val item = findViewByPosition(position) ?: return
        lastSelected = position
        onItemSelectedListener?.onItemSelected(item.parent as RecyclerView, item, position)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int)
    }

    interface OnItemClickListener {
        fun onItemClick(parent: RecyclerView?, view: View?, position: Int)
    }
}
