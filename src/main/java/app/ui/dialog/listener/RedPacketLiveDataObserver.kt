/*
 * A function object that, given the red packet LiveData, attaches a RedPacketAmountObserver bound
 * to the dialog's view lifecycle, so updates stop once that view is destroyed.
 */
package app.ui.dialog.listener

import androidx.lifecycle.MutableLiveData
import app.common.lib.core.reward.state.AnimationStatus
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketLiveDataObserver(val dialog: RedPacketDialog) : (MutableLiveData<AnimationStatus>) -> Unit {
    override fun invoke(data: MutableLiveData<AnimationStatus>) {
        // viewLifecycleOwner throws unless the dialog currently has a view, so this must run while
        // the view exists.
        data.observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<Any?>(this@RedPacketLiveDataObserver))
    }
}
