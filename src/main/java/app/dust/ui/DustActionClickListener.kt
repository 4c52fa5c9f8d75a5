/*
 * Advances the fragment's dustHelper state on each click and reports one of two messages through
 * EventDispatcher.onError, chosen by whether the state is now 0.
 */
package app.dust.ui

import android.view.View
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import swipeBackLayout.bytedecoder.StringDecoder

class DustActionClickListener(val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val i = DustFragment.MODE
        fragment.dustHelper.advanceState()
        // The state is read after advanceState, so this tests the new value.
        if (fragment.dustHelper.state == 0) {
            EventDispatcher.onError(Base64Decoder.decode(byteArrayOf(), 7))
            return
        }
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 184))
    }
}
