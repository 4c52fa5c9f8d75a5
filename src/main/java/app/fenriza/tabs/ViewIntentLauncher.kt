/*
 * A (View) -> Unit function that ignores the view it is given. It sends a local broadcast with a
 * fixed action, using the context from the base app component.
 */
package app.fenriza.tabs

import android.content.Intent
import android.view.View
import app.base.di.AppComponentHolder
import app.common.broadcast.BroadcastSender
import swipeBackLayout.broadcast.local.LocalBroadcaster

object ViewIntentLauncher : (View) -> Unit {
    override fun invoke(view: View) {
        with(BroadcastSender) {
            LocalBroadcaster.getInstance(AppComponentHolder.baseAppComponent.context())
                .sendBroadcast(Intent(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 198)))
        }
    }
}
