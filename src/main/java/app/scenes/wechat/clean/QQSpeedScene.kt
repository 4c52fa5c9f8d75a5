package app.scenes.wechat.clean

/** QQSpeedScenes, under the name that its callers here import. */
typealias QQSpeedScene = com.vellafen.sceneslib.manager.scenes.model.QQSpeedScenes
