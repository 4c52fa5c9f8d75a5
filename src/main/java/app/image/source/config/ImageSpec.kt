/*
 * Mutable holder for a titled, summarised list of content entries, starting at version 1 with
 * empty text and no list.
 */
package app.image.source.config

import app.registry.model.ContentInfo

class ImageSpec {
    var items: List<ContentInfo>? = null
    var title: String = ""
    var summary: String = ""
    var version: Int = 1
}
