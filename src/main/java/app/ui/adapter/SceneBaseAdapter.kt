package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

// The list item binder (multitype's ItemViewBinder) under the name that these callers use.
typealias SceneBaseAdapter = ItemViewBinder<Any?, RecyclerView.ViewHolder>
