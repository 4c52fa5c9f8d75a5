package app.scenes.lib.manager.scene.clean

import android.text.SpannableString
import app.util.text.TextHelpers

/** The name under which AdRewardDialogFragment colours its highlighted text. */
internal fun TextHelpers.setColorSpan(color: Int, string: SpannableString, start: Int, end: Int, spanFlags: Int) =
    setForegroundColorSpan(color, string, start, end, spanFlags)

/** The scene record under the argument names that AdRewardDialogFragment gives. */
internal fun SceneInfo(
    sceneId: Int, title: String, icon: String, bgColor: String, buttonBg: String, buttonText: String, iconBgGradient: CharSequence,
    hintIcon: CharSequence, hintText: String, category: com.vellafen.sceneslib.entity.SceneCategory, desc: CharSequence?, autoFinish: Boolean,
) = app.config.model.SceneRecord(sceneId, title, icon, bgColor, buttonBg, buttonText, iconBgGradient, hintIcon, hintText,
    category = category, note = desc, enabled = autoFinish)
