/*
 * A named, timestamped group of file items that can be enabled or disabled.
 */
package app.data

import app.content.model.FileItem

data class MediaGroup(
    var enabled: Boolean = true,
    var name: String = "",
    var timestamp: Long = 0,
    var items: List<FileItem>? = null
)
