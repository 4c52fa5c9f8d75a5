/*
 * Handles a tap on the fragment's button by broadcasting an event with a copy of the view model's
 * params plus one added entry, then reporting true to the pending callback once.
 */
package scenes.preinstall

import android.view.View
import app.debug.EventDispatcher
import app.util.text.codec.impl.StringDecoder
import app.ad.flow.params

class ButtonClickListener(private val fragment: PreInstallScenesFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val eventParams = fragment.viewModel.params.toMutableMap().apply {
            put(StringDecoder.decode(byteArrayOf(), 250), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 150))
        }
        // the event name is stored XOR-chained; undo the chain from the end
        val eventName = byteArrayOf()
        // Walking downward means each byte is combined with its predecessor before that
        // predecessor is itself changed.
        for (index in 16 downTo 1) {
            eventName[index] = (eventName[index].toInt() xor eventName[index - 1].toInt()).toByte()
        }
        eventName[0] = (eventName[0].toInt() xor 170).toByte()
        EventDispatcher.broadcast(
            String(eventName, Charsets.UTF_8), eventParams
        )

        fragment.pendingCallback?.onResult(fragment,true)
        fragment.pendingCallback = null
    }
}
