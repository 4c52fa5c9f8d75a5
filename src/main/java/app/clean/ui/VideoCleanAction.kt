/*
 * Runs as a callback on the video cleanup screen, storing a value chosen by the page position and
 * then updating the counts.
 */
package app.clean.ui

import app.codec.base64.Base64Decoder
import app.prefs.PrefsStore
import com.vellafen.module.cyleLor.VideoCleanFragment
import swipeBackLayout.ByteDecoder

class VideoCleanAction(private val fragment: VideoCleanFragment): () -> Unit {
    override fun invoke() {
        val position = fragment.cleanModel.position
        // Positions 2 and 4 get their own values; any other position gets the default.
        val permission = when (position) {
            2 -> ByteDecoder.decode(byteArrayOf(), 230)
            4 -> ByteDecoder.decode(byteArrayOf(), 70)
            else -> ByteDecoder.decode(byteArrayOf(), 29)
        }
        PrefsStore.saveDevice(Base64Decoder.decodeWithKey(byteArrayOf(), 138), permission)
        // Runs only after the preference has been saved.
        fragment.cleanModel.counts.update(8)
    }

}
