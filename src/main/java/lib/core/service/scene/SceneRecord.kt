package lib.core.service.scene

// A page that the scenes count as the app's own.
interface SceneRecord
