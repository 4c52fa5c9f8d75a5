/*
 * Holds single-delivery live events for the compression result, paths, messages, status text and a
 * preview bitmap. It also has a helper that posts bitmaps into previewBitmap and a gallery-save
 * call.
 */
package app.changebg.compress

import android.content.Context
import android.graphics.Bitmap
import app.base.BaseViewModel
import app.lifecycle.SingleLiveEvent
import app.card.model.FaceData
import app.data.result.ApiResult
import app.media.scan.ImageRepository

class CompressBgLiveDataHolder : BaseViewModel() {
    /**
     * CompressBgCoroutine sets this to null on start or error and to Success when compression
     * finishes.
     */
    val compressResult = SingleLiveEvent<ApiResult<FaceData>>()

    val imagePath = SingleLiveEvent<String>()

    val outputPath = SingleLiveEvent<String>()

    var errorMessage = SingleLiveEvent<String>()

    var toastMessage = SingleLiveEvent<String>()

    var statusText = SingleLiveEvent<String>()

    var previewBitmap = SingleLiveEvent<Bitmap>()

    /** Keeps the edited picture for the share dialog, which shows [previewBitmap]. */
    val swipeBackLayout = BitmapStore()

    /**
     * Inner, so it can reach the enclosing holder's previewBitmap.
     */
    inner class BitmapStore {
        // postValue lets callers on any thread set the preview; observers receive it on the main
        // thread.
        fun saveBitmap(bitmap: Bitmap) = previewBitmap.postValue(bitmap)
    }

    /** Copies the picture at [path] into the gallery. */
    fun saveImage(context: Context, path: String) = ImageRepository().saveImage(context, path)
}
