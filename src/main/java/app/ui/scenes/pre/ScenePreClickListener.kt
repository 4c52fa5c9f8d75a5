/*
 * Handles a click on the fragment's button by broadcasting an event through EventDispatcher. Its
 * payload is the view model's parameters plus one extra entry. It then reports the record's
 * showPrompt flag to the fragment's pending callback and clears that callback.
 */
package app.ui.scenes.pre

import android.view.View
import app.debug.EventDispatcher
import swipeBackLayout.ByteDecoder

class ScenePreClickListener(private val fragment: ScenesPreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // toMutableMap gives a new map, so adding the extra key leaves the view model's own
        // parameter map unchanged.
        val payload = fragment.viewModel.getParams().toMutableMap()
        payload[ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 104)] =
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 95)
        // Decodes the event name in place.
        val eventBytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[previous].toInt()).toByte()
            index = previous
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 170).toByte()
        EventDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), payload)
        val hasGranted = fragment.viewModel.getStateStore().getRecord().showPrompt
        if (fragment.pendingCallback != null) {
            fragment.pendingCallback?.onResult(fragment, hasGranted)
        }
        // Clearing the callback makes the result one-shot. Whichever runs first, this click or the
        // fragment's delay coroutine, delivers it, and the other finds null and skips the call.
        fragment.pendingCallback = null
    }
}
