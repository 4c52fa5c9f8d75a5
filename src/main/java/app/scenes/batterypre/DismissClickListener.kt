/*
 * Handles a tap on the dismiss button in the same way as confirm, with two differences. It reports
 * code 2 to the fragment's callback instead of 1, and it does not mark the scene as shown. It then
 * broadcasts an event with a copy of the flow params plus one extra entry.
 */
package app.scenes.batterypre

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import app.debug.EventDispatcher
import app.ad.flow.params

class DismissClickListener(private val scenesFragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val callback = scenesFragment.callback
        // Code 2 lets the callback tell dismiss apart from confirm's 1.
        callback?.onProgress(scenesFragment, true, 2)
        // After this, neither listener can reach the callback again.
        scenesFragment.callback = null
        val map =
            scenesFragment.viewModel.params.toMutableMap()
        map.put(
            StringDecoder.decode(
                byteArrayOf(), 53
            ), StringDecoder.decode(
                byteArrayOf(), 0
            )
        )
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
