package app.dust.ui

import android.view.View
import app.scenes.ui.screens.model.tools.newtools.picture.vm.LazyLiveDataViewModel
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import app.lifecycle.SingleLiveEvent

class DustPrimaryClickListener(val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.primaryState == 0) {
            fragment.presenter.onPrimaryClick()
            fragment.primaryState = 1
        }
        ((fragment.mModel as LazyLiveDataViewModel).liveData.value as SingleLiveEvent)
            .send(1)
    }
}
