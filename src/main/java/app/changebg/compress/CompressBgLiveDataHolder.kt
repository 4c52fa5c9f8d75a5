package app.changebg.compress

import android.graphics.Bitmap
import app.base.BaseViewModel
import app.lifecycle.SingleLiveEvent
import app.card.model.FaceData
import app.data.result.ApiResult

class CompressBgLiveDataHolder : BaseViewModel() {
    val compressResult = SingleLiveEvent<ApiResult<FaceData>>()

    val imagePath = SingleLiveEvent<String>()

    val outputPath = SingleLiveEvent<String>()

    var errorMessage = SingleLiveEvent<String>()

    var toastMessage = SingleLiveEvent<String>()

    var statusText = SingleLiveEvent<String>()

    var previewBitmap = SingleLiveEvent<Bitmap>()
}
