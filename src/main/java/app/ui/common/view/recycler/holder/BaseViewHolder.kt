package app.ui.common.view.recycler.holder

// A list row that shows one item, under the name that the hot-city list uses.
typealias BaseViewHolder<T> = app.common.ui.grid.view.holder.GridViewHolder<T>

// A list row whose views come from its layout's data binding.
typealias BaseBindingViewHolder<T> = app.common.ui.grid.view.holder.BindingGridViewHolder<T>
