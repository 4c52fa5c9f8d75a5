/*
 * Hooks into an ad life cycle and does work in only four of its callbacks; every other callback is
 * empty. On preload it reports the content through AdLauncher.trackAdEvent with a status string.
 * On attach it asks AdLauncher to open the ad screen, and AdLauncher decides whether the host
 * activity can take it. On detach and on unbind it builds a message from bytes and reports it as
 * an error through EventDispatcher.
 */
package app.ad.launch

import android.content.Context
import ad.config.AdRequest
import app.debug.EventDispatcher
import app.registry.model.ContentInfo
import app.registry.model.LifecycleListener
import strings.decode.BalancedGroup

/**
 * Ad life cycle listener.
 */
class AdEventListener : LifecycleListener {
    override fun onCreate() {
    }

    override fun onPreload(context: Context, content: ContentInfo) {
        // The decoded status string becomes the status entry in the event map that trackAdEvent
        // broadcasts.
        AdLauncher.trackAdEvent(content, BalancedGroup.decode(byteArrayOf(), 255))
    }

    override fun onBind(context: Context, request: AdRequest) {
    }

    override fun onAttach(context: Context, content: ContentInfo) {
        // Nothing opens unless the context is a FragmentActivity that is resumed and neither
        // finishing nor destroyed.
        AdLauncher.openAdActivity(context)
    }

    override fun onVisibilityChanged(attached: Boolean) {
    }

    override fun onResume() {
    }

    override fun onDetach(context: Context, request: AdRequest) {
        // Undo the chained XOR obfuscation of the bytes
        val bytes = byteArrayOf()
        var i = 12
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 113).toByte()
        // The bytes are read as UTF-8 to form the error text.
        EventDispatcher.onError(String(bytes, Charsets.UTF_8))
    }

    override fun onUnbind(context: Context, request: AdRequest) {
        // Undo the chained XOR obfuscation of the bytes
        val bytes = byteArrayOf()
        var i = 11
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 93).toByte()
        // Unbind reports its error the same way detach does, from a different byte sequence.
        EventDispatcher.onError(String(bytes, Charsets.UTF_8))
    }

    override fun onDestroy() {
    }

    override fun onRelease() {
    }
}
