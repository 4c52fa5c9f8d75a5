package net.lib.ui.density

/** The display helper, under the name that the money task dialog turns dp into pixels by. */
typealias DensityUtils = lib.common.ui.util.DisplayUtils
