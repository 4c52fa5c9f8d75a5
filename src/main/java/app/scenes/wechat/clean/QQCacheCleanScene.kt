package app.scenes.wechat.clean

// The QQ cache clean scene (QQCacheCleanScenes) under the name that these callers use.
typealias QQCacheCleanScene = com.vellafen.sceneslib.manager.scenes.model.QQCacheCleanScenes
