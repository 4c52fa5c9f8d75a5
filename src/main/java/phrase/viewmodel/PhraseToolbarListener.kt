/*
 * Handles the two buttons of a PhraseFragment's header toolbar. The left button sends a local
 * broadcast through the app-wide context, and the wallet button closes the host activity.
 */
package phrase.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.providers.AppRegistry
import app.support.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseToolbarListener(val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {
    override fun onLeftClick() {
        // Sends the decoded action as a local broadcast
        LocalBroadcastManager
            .getInstance(AppRegistry.AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 133)))
    }

    override fun onWalletClick() {
        // requireActivity throws if the fragment is not attached to an activity.
        fragment.requireActivity().finish()
    }
}
