package com.dn.cxs.dragonking.weather.ui.city

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/** Registers [binder] for the rows of [type]. */
fun <T> MultiTypeAdapter.addBinder(type: Class<T>, binder: ItemViewDelegate<T, *>) = register(type, binder)

/** Shows [list] in place of the rows the list had. */
fun MultiTypeAdapter.setData(list: List<Any>) {
    items = list
}
