/*
 * Adapts NewsPresenter's argument names to the shared model constructors and to the scan call.
 * Each function passes its values on, by position or by name, to SceneRecord, NetworkEndpoints,
 * SuspendTask or JunkClient.scanInBackground. The first SceneInfo is the only one that adds a
 * value of its own: a null badgeRes becomes SceneCategory.ALL. All the others forward exactly what
 * they receive.
 */
package app.scenes.wechat.clean

import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneRecord
import app.config.model.SuspendTask
import app.executor.junk.JunkExecutor
import app.junk.api.model.ScanResult
import app.junk.client.base.JunkClient
import com.vellafen.sceneslib.entity.SceneCategory

/** The scene record, the animation, a task and the background scan under the argument names that NewsPresenter gives. */
internal fun SceneInfo(
    sceneId: Int, title: String, subtitle: String, description: String, defaultSummary: String, buttonText: String,
    toolbarTitle: CharSequence, safeText: CharSequence, illustrationUrl: String, titleList: (() -> Unit)?, sceneHash: Long,
    badgeRes: SceneCategory?, latestScanText: CharSequence?, safeChecked: Boolean, isNew: Boolean,
) = SceneRecord(sceneId, title, subtitle, description, defaultSummary, buttonText, toolbarTitle, safeText, illustrationUrl,
    titleList, sceneHash, badgeRes ?: SceneCategory.ALL, latestScanText, safeChecked, isNew)
/**
 * The five values go on in the same order: the two strings first, then the three IntPair values.
 */
internal fun NetworkEndpoints(assetHost: String, leakReportUrl: String, sandworksInfo: IntPair, maolesAdConfig: IntPair, leopardAdConfig: IntPair) =
    NetworkEndpoints(assetHost, leakReportUrl, sandworksInfo, maolesAdConfig, leopardAdConfig)
/**
 * title goes to the task's name parameter and block to its block, both by name.
 */
internal fun SuspendTask(title: String, block: suspend () -> Boolean) = SuspendTask(name = title, block = block)
/**
 * The named arguments send executor to the member's clean parameter and action to action. This
 * also keeps the call from resolving back to this extension, whose parameter is called executor.
 */
internal fun JunkClient.scanInBackground(executor: JunkExecutor, action: (ScanResult) -> Unit) = scanInBackground(clean = executor, action = action)

/** The scene record under the argument names that AccelerateSceneConfig and AppManagerSceneConfig give. */
internal fun SceneInfo(
    id: Int, name: String, title: String, description: String, resultTitle: String, completedText: String,
    accelerationText: CharSequence, additionalStatusText: CharSequence, statusIconRes: String, useResultLineSpacing: Boolean,
) = SceneRecord(id, name, title, description, resultTitle, completedText, accelerationText, additionalStatusText, statusIconRes,
    enabled = useResultLineSpacing)
