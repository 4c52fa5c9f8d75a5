/*
 * Hands each emitted image-list response, together with this observer's key, to the view model
 * held in the thumbnail fragment's live data.
 */
package app.background.tab

import app.camera.http.api.ImageListResponse
import app.photo.vm.ItemGroupViewModel
import app.lifecycle.Observer
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

class ThumbnailChangeObserver<T>(
    private val thumbnailFragment: ThumbnailFragment,
    private val key: String,
) : Observer<T> {
    override fun onChanged(t: T) {
        val response: ImageListResponse = t as ImageListResponse

        // The live data must already hold a non-null ItemGroupViewModel when a response arrives,
        // or this cast throws.
        val viewModel: ItemGroupViewModel =
            thumbnailFragment.itemGroupLiveData.value as ItemGroupViewModel

        viewModel.loadItemsByType(response, key)
    }
}
