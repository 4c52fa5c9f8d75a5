package app.camera.http.repository

/** ImageNetDataRepository, under the name that its callers here import. */
typealias ImageRepository = com.app.core.lib_camera.http.repository.ImageNetDataRepository
