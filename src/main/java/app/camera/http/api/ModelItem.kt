package app.camera.http.api

/**
 * One picture of the background changer's model list, as the server sends it.
 */
data class ModelItem(
    val name: String,
    val url: String,
    val type: String,
    val typeSort: String,
    val imgSort: String,
    val useCount: String,
    val likeCount: String
) {
    val label: String get() = name
    val id: String get() = url
}
