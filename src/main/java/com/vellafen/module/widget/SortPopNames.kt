package com.vellafen.module.widget

import com.drakeet.multitype.MultiTypeAdapter

// The adapter's rows under the name that SortPopWindow's rows read.
internal val MultiTypeAdapter.data get() = items

// The rows' replacement under the name that TxTab hands the tab's items to.
@Suppress("UNCHECKED_CAST")
internal fun MultiTypeAdapter.setData(list: List<*>) {
    items = list as List<Any>
}
