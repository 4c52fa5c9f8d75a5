package app.adapter.base

/** MultiType's item binder, under the name that the binding list adapter extends. */
typealias SceneBaseAdapter<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
