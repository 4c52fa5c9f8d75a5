package app.ui.textscale

import app.live.state.FloatState

// The shared scale state under the call form that TextScaler reads it by.
internal fun FloatState.Companion.instance() = instance
