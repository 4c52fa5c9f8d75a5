package app.scenes.lib.manager.scene.clean

/** The scene record under the argument names that AdRewardDialogFragment gives. */
internal fun SceneInfo(
    sceneId: Int, title: String, icon: String, bgColor: String, buttonBg: String, buttonText: String, iconBgGradient: CharSequence,
    hintIcon: CharSequence, hintText: String, category: com.vellafen.sceneslib.entity.SceneCategory, desc: CharSequence?, autoFinish: Boolean,
) = app.config.model.SceneRecord(sceneId, title, icon, bgColor, buttonBg, buttonText, iconBgGradient, hintIcon, hintText,
    category = category, note = desc, enabled = autoFinish)
