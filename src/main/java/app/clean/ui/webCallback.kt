/*
 * FileItem callback whose invoke does nothing with its argument.
 */
package app.clean.ui

import app.content.model.FileItem

object webCallback : (FileItem) -> Unit {
    override fun invoke(fileItem: FileItem) {
    }
}
