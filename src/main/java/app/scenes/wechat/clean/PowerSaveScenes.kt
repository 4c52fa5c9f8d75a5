package app.scenes.wechat.clean

/** AdRewardDialogFragment, under the name that its callers here import. */
typealias PowerSaveScenes = app.scenes.lib.manager.scene.clean.AdRewardDialogFragment
