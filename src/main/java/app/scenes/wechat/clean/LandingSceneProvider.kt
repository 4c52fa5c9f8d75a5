package app.scenes.wechat.clean

/** AdModel, under the name that its callers here import. */
typealias LandingSceneProvider = app.scenes.landing.scene.wechat.clean.AdModel
