/*
 * Suspends while the view model's repository fetches buckets for the stored context.
 */
package app.gallery.repository

import android.content.Context

class BucketsLoader(
    val viewModel: GalleryViewModel,
    val context: Context
) {
    suspend fun load() {
        viewModel.repository.getBuckets(context)
    }
}
