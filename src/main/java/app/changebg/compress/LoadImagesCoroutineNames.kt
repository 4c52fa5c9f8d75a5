package app.changebg.compress

import android.app.Application
import app.di.providers.AppComponent

// The gallery's image list and query, and the app component's application, under the names that
// loadImages uses.

internal val GalleryViewModel.images
    get() = imageItems

internal suspend fun GalleryViewModel.loadImageList() = queryImages()

internal fun AppComponent.app(): Application = application()

// The edit page's model under the name that segmentPortraitPic takes it by.
typealias ChangeBgEditViewModel = CompressBgLiveDataHolder

// The portrait segmentation as the launch block that BgImageObserver starts.
internal fun SegmentPortraitPicCoroutine(
    editViewModel: ChangeBgEditViewModel,
    inputPath: String
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { segmentPortraitPic(editViewModel, inputPath) }
