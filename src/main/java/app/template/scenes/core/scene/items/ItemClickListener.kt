package app.template.scenes.core.scene.items

/** SingleSpeedScenes, under the name that its callers here import. */
typealias ItemClickListener = com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
