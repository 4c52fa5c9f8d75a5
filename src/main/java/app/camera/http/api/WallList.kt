package app.camera.http.api

/**
 * The wallpaper list, as the server sends it.
 */
data class WallList(
    val images: List<ImageItem>
)
