package com.vellafen.template.abs

import com.drakeet.multitype.MultiTypeAdapter

/** Hands a menu's items to its list adapter. */
@Suppress("UNCHECKED_CAST")
fun MultiTypeAdapter.setItems(items: List<*>) {
    this.items = items as List<Any>
}
