package app.camera.base.util.media

/** DatabaseHolder, under the name that its callers here import. */
typealias CameraDatabase = app.camera.face.permission.DatabaseHolder
