/*
 * When an observed ApiResult of FaceData succeeds, this launches SegmentPortraitPicCoroutine on
 * the activity's view model with the IO dispatcher, passing it the result's source.
 */
package app.ad.status.view

import androidx.lifecycle.Observer
import app.card.model.FaceData
import app.changebg.activity.ChangeBackgroundActivity
import app.changebg.compress.SegmentPortraitPicCoroutine
import app.data.result.ApiResult
import app.dispatcher.AppDispatchers

class BgImageObserver<T>(private val owner: ChangeBackgroundActivity) : Observer<T> {

    override fun onChanged(it: T?) {
        val result = it as ApiResult<FaceData>?
        if (result != null && result.isSuccess) {
            val viewModel = owner.viewModel
            // If the data or its source is null, this throws NullPointerException; null or failed
            // results never reach this line.
            viewModel.launch(AppDispatchers.IO, block = SegmentPortraitPicCoroutine(viewModel, result.data?.source!!))
        }
    }
}
