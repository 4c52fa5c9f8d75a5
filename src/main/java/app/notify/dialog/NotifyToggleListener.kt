package app.notify.dialog

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

class NotifyToggleListener(val fragment: NotifyContentFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val flag: Boolean = NotifyContentFragment.getMainModel(fragment).toggleLive.value ?: false
        if (flag) {
            val listState = fragment.adapter.presenter
            listState.selectedItems.clear()
            listState.callback.onReset()
        } else {
            fragment.adapter.refresh()
        }
        NotifyContentFragment.getMainModel(fragment).setEnabled(!flag)
    }
}
