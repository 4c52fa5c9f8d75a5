/*
 * Wraps a GalleryRepository so that screens can start media and bucket loads in coroutines tied to
 * the view model's lifetime. The constructor stores the repository and exposes its mediaLiveData
 * as items. The load methods return nothing themselves. The nested Factory passes the repository
 * in, because the default provider cannot supply constructor arguments.
 */
package app.scenes.ui.screens.model.tools.newtools.picture.vm

import androidx.lifecycle.MutableLiveData
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.binding.BaseViewModel
import app.gallery.model.MediaItem2
import app.gallery.repository.GalleryRepository
import kotlinx.coroutines.launch

/**
 * ViewModel backed by app repository.
 */
class PictureMagnifierViewModel(repository: GalleryRepository) : BaseViewModel() {
    val repository: GalleryRepository
    /**
     * Holds the object that repository.mediaLiveData returned at construction; the property is not
     * re-read afterwards.
     */
    val items: MutableLiveData<List<MediaItem2>>

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 221)
        }
    }

    init {
        this.repository = repository
        items = repository.mediaLiveData
    }

    /**
     * Loads media data for a bucket and page from the repository.
     */
    fun getMediaData(
        context: Context,
        bucketId: String,
        pageNumber: Int,
        pageSize: Int,
        filter: String
    ) {
        // Launched in viewModelScope, so the call returns at once and the work is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            repository.getMediaData(context, bucketId, pageNumber, pageSize, filter)
        }
    }

    /**
     * Loads the buckets from the repository.
     */
    fun getBuckets(context: Context) {
        viewModelScope.launch {
            repository.getBuckets(context)
        }
    }

    /**
     * Factory that passes the repository to the view model.
     */
    class Factory(private val repository: GalleryRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so every request made through this factory builds a
            // PictureMagnifierViewModel.
            return PictureMagnifierViewModel(repository) as T
        }
    }
}
