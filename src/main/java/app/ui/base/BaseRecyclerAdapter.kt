/*
 * Adds optional item click and long-click listener slots to SceneBaseAdapter, with nested
 * interfaces that receive the view, position and item, plus a top-level alias for the click
 * interface.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.SceneBaseAdapter

/**
 * RecyclerView适配器基类
 * *
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : SceneBaseAdapter<T, VH>() {


    var onItemClickListener: OnItemClickListener<T>? = null

    var onItemLongClickListener: OnItemLongClickListener<T>? = null


    interface OnItemClickListener<T> {

        fun onItemClick(view: View, position: Int, t: T)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, position: Int, t: T): Boolean
    }
}

typealias OnItemClickListener<T> = BaseRecyclerAdapter.OnItemClickListener<T>
