/*
 * On click, resets dustHelper with false when its state is 1, then always posts 1 to the view
 * model's liveData.
 */
package app.dust.ui

import android.view.View
import app.scenes.ui.screens.model.tools.newtools.picture.vm.LazyLiveDataViewModel
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustPrimaryClickListener(val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.dustHelper.state == 1) {
            fragment.dustHelper.reset(false)
        }
        (fragment.mModel as LazyLiveDataViewModel).liveData.value = 1
    }
}
