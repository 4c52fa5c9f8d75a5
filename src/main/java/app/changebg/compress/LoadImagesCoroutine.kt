/*
 * Posts the gallery image list and, on the first call, registers a media store observer whose
 * callback re-runs this same load so the list stays current.
 */
package app.changebg.compress

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.di.AppRegistry
import kotlinx.coroutines.launch

internal suspend fun GalleryViewModel.loadImages() {

    images.postValue(

        loadImageList()
    )

    // Reload the images whenever the media store reports a change
    if (contentObserver == null) {
        val observer = ContentChangeObserver(
            { viewModelScope.launch { loadImages() } },
            Handler()
        )
        AppRegistry.baseAppComponent
            .app()
            .contentResolver
            .registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                observer
            )

        // Later calls, including those the observer triggers, see this non-null and skip
        // registering a second observer.
        contentObserver = observer
    }
}
