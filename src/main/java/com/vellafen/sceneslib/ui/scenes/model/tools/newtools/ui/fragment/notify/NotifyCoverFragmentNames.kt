package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import app.base.component.BaseAppComponent
import app.ui.binding3.TextOnlyBinding

/** The names under which NotifyCoverFragment reads the app's context and its binding's view. */
internal fun BaseAppComponent.getContext() = context
internal val TextOnlyBinding.dismissing get() = titleTv
