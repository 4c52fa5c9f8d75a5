package app.ui.base

/** OnItemLongClickListener, under the name that its callers here import. */
typealias OnItemLongClickListener<T> = app.ui.base.BaseRecyclerAdapter.OnItemLongClickListener<T>
