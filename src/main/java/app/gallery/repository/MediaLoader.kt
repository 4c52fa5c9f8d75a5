/*
 * Holds one page request and suspends while the view model's repository loads that page of media
 * for the bucket.
 */
package app.gallery.repository

import android.content.Context

class MediaLoader(
    val viewModel: GalleryViewModel,
    val context: Context,
    val bucketId: String,
    val pageOffset: Int,
    val pageLimit: Int,
    val sortOrder: String
) {
    suspend fun load() {
        viewModel.repository.getMediaData(context, bucketId, pageOffset, pageLimit, sortOrder)
    }
}
