package app.tools.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper

// The helper's reset under the name that DustCountdownTimer calls when the countdown ends.

internal fun DustHelper.finish(isCallback: Boolean) = reset(isCallback)
