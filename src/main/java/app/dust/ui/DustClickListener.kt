package app.dust.ui

import android.view.View
import app.lifecycle.FeedApi
import app.scenes.ui.screens.model.tools.newtools.picture.vm.LazyLiveDataViewModel
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustClickListener(val fragment: DustFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.state == 1) {
            fragment.getDustDialog().dismiss()
            fragment.state = 0
        }
        ((fragment.mModel as LazyLiveDataViewModel).liveData.value as FeedApi).select(0)
    }
}
