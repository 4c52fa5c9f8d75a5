package com.vellafen.module.cleanup.ui.point

import app.cleanup.ui.point.model.PointViewModel
import com.drakeet.multitype.MultiTypeAdapter

// The model's menu and the adapter's setter, under the names that PointFragment uses; each hands on.
internal val PointViewModel.menuItemsSource get() = menuItems
internal fun MultiTypeAdapter.setItems(list: List<Any>) { items = list }

// The registration with the item and binder types named, as PointFragment calls it; hands on to the adapter's own.
internal fun <T : Any, B : com.drakeet.multitype.ItemViewDelegate<T, *>> MultiTypeAdapter.register(clazz: Class<T>, binder: B) =
    register(clazz, binder)
