package app.ui.common.view.recycler.adapter

// One item type of a list whose rows are bound holders, under the name that the hot-city list uses.
typealias BaseBindingAdapter<T> = app.common.ui.grid.view.widget.GridView<T>
