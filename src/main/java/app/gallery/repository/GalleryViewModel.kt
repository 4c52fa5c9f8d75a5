/*
 * Hands the repository's bucket and media event streams to observers without copying them, and
 * supplies a factory that builds the view model around a given repository.
 */
package app.gallery.repository

import app.gallery.model.MediaItem2
import app.gallery.model.Setting
import app.lifecycle.SingleLiveEvent
import app.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseViewModel
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * Exposes the repository's bucket and media lists.
 */
class GalleryViewModel(val repository: GalleryRepository) : BaseViewModel() {

    /**
     * Same object as the repository's field, so whatever the repository posts reaches this model's
     * observers.
     */
    val bucketsLiveData: SingleLiveEvent<List<Setting>> = repository.bucketsLiveData
    val mediaLiveData: SingleLiveEvent<List<MediaItem2>> = repository.mediaLiveData

    /**
     * Ignores modelClass and casts a new GalleryViewModel to T, so it fits only requests for this
     * class.
     */
    class Factory(val repository: GalleryRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = GalleryViewModel(repository) as T
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Decodes a string on class load; the result is not kept.
            StringDecoder.decodeString(byteArrayOf(), 150)
        }
    }
}
