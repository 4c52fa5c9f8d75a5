package app.scenes.preapk

import app.scene.registry.Scene

/** The scene's cached entry under the property name that ScenesPreApkFragment reads. */
internal val Scene.getCachedLoader get() = getCachedLoader()
