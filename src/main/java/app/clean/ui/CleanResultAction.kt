/*
 * Stores a text value for the fragment's current mode in preferences, then calls select(2) on the
 * fragment's handler. Being a () -> Unit, it runs whenever it is called as a plain callback.
 */
package app.clean.ui

import app.codec.base64.Base64Decoder
import app.prefs.PrefsStore
import com.vellafen.module.cyleLor.VideoCleanFragment
import swipeBackLayout.StringDecoder

class CleanResultAction(private val fragment: VideoCleanFragment) :()->Unit{
    override fun invoke() {
        // The stored value depends on the fragment's current mode
        var result = StringDecoder.decodeString(byteArrayOf(-76, 32, -34, 99, -25, 61), 29)
        // Only modes 2 and 4 replace the default; any other dragView value keeps the string from
        // the line above.
        when (fragment.cleanModel.dragView) {
            2 -> {
                result = StringDecoder.decodeString(byteArrayOf(15, -26, -33, 18, -5), 230)
            }
            4 -> {
                result = StringDecoder.decodeString(byteArrayOf(115, -19, 15, 66, 59), 70)
            }
        }
        PrefsStore.instance.saveDevice(Base64Decoder.decodeWithKey(byteArrayOf(-91, -79, 115, -109, -45, -108), 60), result)
        // Runs only after the preference write, on every call, whatever the mode.
        fragment.cleanModel.handler.select(2)
    }

}
