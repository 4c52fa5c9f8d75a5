package app.ad.status.view

/**
 * Takes the number that the gallery dialog exits with: the same as [NoOpIntegerConsumer2], since the
 * picked picture reaches the page through the view model that the dialog shares with it.
 */
object GalleryResultLambda {
    val instance = NoOpIntegerConsumer2
}
