package app.ui.dialog.listener

import OOO0000.ooOoOooO.o00o0OOo_2
import app.common.lib.core.reward.state.AnimationStatus
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketLiveDataObserver(val dialog: RedPacketDialog) : (o00o0OOo_2<AnimationStatus>) -> Unit {
    override fun invoke(data: o00o0OOo_2<AnimationStatus>) {
        data.observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<Any?>(this@RedPacketLiveDataObserver))
    }
}
