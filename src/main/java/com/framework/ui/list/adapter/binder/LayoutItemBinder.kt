package com.framework.ui.list.adapter.binder

// One item type of a multi-type list, bound through a holder, under the name that the hour list uses.
typealias LayoutItemBinder<T> = app.ui.base.adapter.multi.binder.ItemBinder<T>
