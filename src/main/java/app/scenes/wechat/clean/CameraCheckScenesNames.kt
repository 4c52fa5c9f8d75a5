package app.scenes.wechat.clean

import app.config.model.IntPair
import app.config.model.NetworkEndpoints

/** The animation under the argument names that CameraCheckScenes gives (a file of its own: its JVM signature is Garbage's). */
internal fun NetworkEndpoints(apiCheckId: String, taskId: String, pkgName: IntPair?, msgRange: IntPair, cleanType: IntPair?) =
    NetworkEndpoints(apiCheckId, taskId, pkgName, msgRange, cleanType)
