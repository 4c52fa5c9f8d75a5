package app.scenes.landing.scene.wechat.clean

import app.config.model.SceneRecord

/** The scene record under the argument names that AdModel gives. */
internal fun SceneInfo(
    type: Int, sceneKey: String, sourcePath: String, title: String, subtitle: String, iconUrl: String, description: CharSequence,
    summary: CharSequence, label: String, highlightContent: CharSequence?, changeBg: Boolean,
) = SceneRecord(type, sceneKey, sourcePath, title, subtitle, iconUrl, description, summary, label, note = highlightContent, enabled = changeBg)
