package app.media.scan

/** ImageRepository, under the name that MediaRemover creates it by (as it creates VideoStore for videos). */
typealias ImageStore = ImageRepository
