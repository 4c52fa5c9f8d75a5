package app.base.kit.common.ui.view

import android.content.Context

/** Something that runs in a context: a page, or what a page hands on. */
interface ContextHost {
    val context: Context
}
