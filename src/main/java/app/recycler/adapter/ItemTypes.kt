package app.recycler.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types

// The multi-type adapter's item type registry, its default implementation and its item binder,
// under the names that these callers use.
typealias ItemTypeProvider = Types

typealias SceneRecord = MutableTypes

typealias SceneBaseAdapter = ItemViewBinder<Any, RecyclerView.ViewHolder>
