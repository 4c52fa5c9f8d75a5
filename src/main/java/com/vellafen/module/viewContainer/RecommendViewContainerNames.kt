package com.vellafen.module.viewContainer

import com.drakeet.multitype.MultiTypeAdapter

// The adapter's rows under the name that RecommendViewContainer sets them by.

internal var MultiTypeAdapter.data: List<Any>
    get() = items
    set(value) {
        items = value
    }
