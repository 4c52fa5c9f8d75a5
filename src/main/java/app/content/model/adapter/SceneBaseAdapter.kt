/*
 * Names a multitype item binder that takes any item and uses plain RecyclerView view holders.
 */
package app.content.model.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

typealias SceneBaseAdapter = ItemViewBinder<Any?, RecyclerView.ViewHolder>
