package com.vellafen.module.widget

import com.drakeet.multitype.MultiTypeAdapter

// The adapter's rows under the name that SortPopWindow's rows read.
internal val MultiTypeAdapter.data get() = items
