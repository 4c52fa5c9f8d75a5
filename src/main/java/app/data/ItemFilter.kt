/*
 * Bundles an on/off flag, an Int limit and a FileItem list, with no defaults.
 */
package app.data

import app.content.model.FileItem

data class ItemFilter (
    var enabled :Boolean,
    var limit : Int ,
    var items : List<FileItem>
)
