package app.fenriza.tabs

import android.content.Intent
import android.view.View
import app.base.component.AppComponents as AppComponentHolder
import app.common.broadcast.BroadcastSender
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster

object ViewIntentLauncher : (View) -> Unit {
    override fun invoke(view: View) {
        with(BroadcastSender) {
            LocalBroadcaster.getInstance(AppComponentHolder.baseAppComponent.context())
                .sendBroadcast(Intent(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 198)))
        }
    }
}
