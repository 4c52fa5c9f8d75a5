package com.base.lib.common.app.holder

/** The app component holder, under the name that the vest home page reaches the app's parts by. */
typealias AppComponentHolder = shared.base.common.lib.core.di.AppComponentHolder
