package com.base.core.common.di.holder

/** The app component holder, under the name that the fragment router reaches the app by. */
typealias AppComponentHolder = shared.base.common.lib.core.di.AppComponentHolder
