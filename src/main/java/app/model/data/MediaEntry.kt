/*
 * Media record with optional id and name, plus timestamp, url, path.
 */
package app.model.data

data class MediaEntry(
    val id: String?,
    val name: String?,
    val timestamp: Long,
    val url: String,
    val path: String
)
