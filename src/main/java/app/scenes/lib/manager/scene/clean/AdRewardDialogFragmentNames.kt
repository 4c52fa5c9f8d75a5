package app.scenes.lib.manager.scene.clean

import android.text.SpannableString
import app.util.text.TextHelpers

/** The name under which AdRewardDialogFragment colours its highlighted text. */
internal fun TextHelpers.setColorSpan(color: Int, string: SpannableString, start: Int, end: Int, spanFlags: Int) =
    setForegroundColorSpan(color, string, start, end, spanFlags)
