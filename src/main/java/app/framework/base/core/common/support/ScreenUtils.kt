package app.framework.base.core.common.support

/** The screen helper, under the name that the award success dialog measures the screen by. */
typealias ScreenUtils = com.tools.ui.display.screen.util.ScreenUtils
