package app.ui.scenes.pre

import app.ad.flow.PermissionManager
import app.scene.registry.Scene

// The pre-scene model's state under the names that ScenesPreFragment reads; each hands on to the property that stands.
internal fun PermissionManager.getStateStore() = stateStore
internal fun PermissionManager.getConfig() = config
internal fun Scene.getRecord() = getCachedLoader()
