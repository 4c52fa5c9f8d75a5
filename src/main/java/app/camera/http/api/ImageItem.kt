package app.camera.http.api

/**
 * One wallpaper of the wallpaper list, as the server sends it.
 */
data class ImageItem(
    val id: String,
    val name: String,
    val url: String,
    val preUrl: String,
    val des: String,
    val md5: String,
    val type: String,
    val typeSort: String,
    val imgSort: String,
    val useCount: String,
    val likeCount: String
)
