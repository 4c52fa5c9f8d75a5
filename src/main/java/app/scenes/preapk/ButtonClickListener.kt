/*
 * Handles a tap on the preview's action button by copying the view model's parameters, adding one
 * entry, broadcasting an event with them through EventDispatcher, then reporting true to the
 * dismiss callback.
 */
package app.scenes.preapk

import android.view.View
import app.debug.EventDispatcher
import app.ad.flow.params

class ButtonClickListener(val fragment: ScenesPreApkFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // toMutableMap builds a new map, so the added entry does not reach the view model's
        // params.
        val params = fragment.viewModel.params.toMutableMap()
        params.put(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 16),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 179)
        )
        // XOR-chained byte string
        val bytes = byteArrayOf()
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 170).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
        fragment.dismissCallback?.onResult(fragment, true)
        // Clearing the callback keeps a second tap from reporting the result again.
        fragment.dismissCallback = null
    }

}
