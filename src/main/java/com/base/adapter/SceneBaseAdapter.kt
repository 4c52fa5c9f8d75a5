package com.base.adapter

import com.drakeet.multitype.ItemViewBinder

/** A list item's binder, its view holder type first. */
typealias SceneBaseAdapter<VH, T> = ItemViewBinder<T, VH>
