/*
 * Groups a folder's display name with the images it contains.
 */
package app.model.folder

data class ImageFolder(val name: String, val images: List<ImageItem>)
