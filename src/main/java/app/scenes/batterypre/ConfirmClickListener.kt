/*
 * Handles a tap on the confirm button. It reports code 1 to the fragment's progress callback and
 * clears that callback, marks the scene as shown in the view model's state store, then broadcasts
 * an event carrying the flow params plus one extra entry.
 */
package app.scenes.batterypre

import android.view.View
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.ad.flow.params

class ConfirmClickListener(private val scenesFragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val callback = scenesFragment.callback
        callback?.onProgress(scenesFragment, true, 1)
        // Clearing the callback means a later tap on either button reports nothing more.
        scenesFragment.callback = null
        // Only confirm marks the store as shown; the dismiss path leaves it untouched.
        scenesFragment.viewModel.stateStore.markShown()
        // toMutableMap builds a new map, so the added entry does not change the view model's
        // params.
        val map = scenesFragment.viewModel.params.toMutableMap()
        map.put(Base64Decoder.decodeWithKey(byteArrayOf(), 195), Base64Decoder.decodeWithKey(byteArrayOf(), 153))
        // each byte is XOR-ed with the one before it, the first one with a fixed key
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (170 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(
            String(bytes, Charsets.UTF_8),
            map
        )
    }
}
