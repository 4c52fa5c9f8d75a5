package com.framework.mvvm.base.core.util

/** The app component holder, under the name that the money task dialog reaches the app's context by. */
typealias AppHolder = shared.base.common.lib.core.di.AppComponentHolder
