package app.ad.flow.scene.fragment

// The pre-install scene page under the name that HomeTabProvider imports.
typealias ScenesPreApkFragment = app.scenes.preapk.ScenesPreApkFragment
