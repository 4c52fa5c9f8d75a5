package app.ad.status.view

import androidx.lifecycle.Observer
import app.card.model.FaceData
import app.changebg.activity.ChangeBackgroundActivity
import app.changebg.compress.SegmentPortraitPicCoroutine
import app.dispatcher.AppDispatchers
import app.repository.AppRepository

class BgImageObserver<T>(private val owner: ChangeBackgroundActivity) : Observer<T> {

    override fun onChanged(it: T?) {
        val result = it as AppRepository.ApiResult<FaceData>?
        if (result != null && result.isSuccess) {
            val viewModel = owner.viewModel
            viewModel.launch(AppDispatchers.IO, block = SegmentPortraitPicCoroutine(viewModel, result.data?.source!!))
        }
    }
}
