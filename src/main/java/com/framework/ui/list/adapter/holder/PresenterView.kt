package com.framework.ui.list.adapter.holder

// A list row's holder that shows one item, under the name that the hour list uses.
typealias PresenterView<T> = app.ui.base.adapter.multi.holder.PresenterView<T>
