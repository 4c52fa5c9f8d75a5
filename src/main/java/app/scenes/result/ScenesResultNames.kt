package app.scenes.result

import app.popup.scene.flow.FlowParams
import app.scene.registry.Scene

// The flow's settings and the scene's entry under the names that ScenesResultFragment reads; each hands on.
internal fun FlowParams.toMap() = buildExtras()
internal val FlowParams.delay get() = delaySeconds
internal fun Scene.current() = getCachedLoader()
