package app.ui.textscale2

import app.live.state.FloatState

// The shared scale state under the call forms that TextScaler reads it by.
internal fun FloatState.Companion.instance() = instance
internal fun FloatState.scaleData() = level
