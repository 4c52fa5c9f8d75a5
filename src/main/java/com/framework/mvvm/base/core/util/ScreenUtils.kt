package com.framework.mvvm.base.core.util

/** The screen helper, under the name that the money task dialog measures the screen by. */
typealias ScreenUtils = com.tools.ui.display.screen.util.ScreenUtils
