package app.scene.record

import ads.config.model.AppSettings

/** The scene's page request, under the name that the route handlers take it by. */
object SceneRecord {
    typealias ActivityHolder = AppSettings.RuleItem
}
