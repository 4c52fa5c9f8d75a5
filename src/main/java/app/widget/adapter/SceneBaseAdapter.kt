package app.widget.adapter

/** MultiType's item binder, under the name that the base recycler adapter extends. */
typealias SceneBaseAdapter<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
