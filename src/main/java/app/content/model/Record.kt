package app.content.model

/** The main page's marker, under the name that the ad loading's activity tracker checks: its first resume starts the ad loading. */
typealias Record = lib.core.service.scene.SceneRecord
