package app.config.model

/** The scenes' configs build their [SceneRecord] under this name. */
typealias SceneInfo = SceneRecord
