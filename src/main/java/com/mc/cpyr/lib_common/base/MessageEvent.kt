package com.mc.cpyr.lib_common.base

/** The message event of the view models, under the name that the dial page posts its toasts by. */
typealias MessageEvent = app.base.ShowMessage
