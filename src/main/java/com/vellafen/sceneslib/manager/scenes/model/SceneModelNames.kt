/*
 * Both SceneInfo overloads build a SceneRecord, and the call's argument types pick which one runs.
 * The first takes eleven values ending in a SceneCategory and a Boolean, and passes those two by
 * name as category and enabled.
 */
package com.vellafen.sceneslib.manager.scenes.model

import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneRecord
import com.vellafen.sceneslib.entity.SceneCategory

/** The scene record and the animation under the argument names that QQSpeedScenes and QQCacheCleanScenes give. */
internal fun SceneInfo(
    appId: Int, sceneName: String, sceneDesc: String, pageTitle: String, sourceTag: String, toolTag: String, iconRes: CharSequence,
    buttonText: CharSequence, accentColor: String, sceneType: SceneCategory, enabled: Boolean,
) = SceneRecord(appId, sceneName, sceneDesc, pageTitle, sourceTag, toolTag, iconRes, buttonText, accentColor, category = sceneType, enabled = enabled)
/**
 * Ten values ending in a nullable callback; all go to SceneRecord by position, in the order given.
 */
internal fun SceneInfo(
    appScene: Int, paramKey: String, landingScene: String, icon: String, downloadUrl: String, downloadTitle: String,
    iconLanding: CharSequence, vpnKey: CharSequence, vpnUrl: String, onFunctionFinish: (() -> Unit)?,
) = SceneRecord(appScene, paramKey, landingScene, icon, downloadUrl, downloadTitle, iconLanding, vpnKey, vpnUrl, onFunctionFinish)
/**
 * Passes the five values on unchanged, in the same order.
 */
internal fun NetworkEndpoints(title: String, desc: String, banner: IntPair?, shortIndex: IntPair?, longIndex: IntPair?) =
    NetworkEndpoints(title, desc, banner, shortIndex, longIndex)
