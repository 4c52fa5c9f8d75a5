package app.media.scan

import android.net.Uri
import android.provider.MediaStore

/**
 * Where the media store keeps the images.
 */
class ImageStore {
    fun getImageContentUri(): Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
}
