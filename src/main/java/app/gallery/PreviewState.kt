package app.gallery

/**
 * Whether the preview's photo view has been updated once.
 */
object PreviewState {
    var photoViewUpdated = false
}
