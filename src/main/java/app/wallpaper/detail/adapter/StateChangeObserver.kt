/*
 * Maps play-state changes onto the visibility of the image view held by ObserveStateLambda, and
 * logs each state it handles.
 */
package app.wallpaper.detail.adapter

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import androidx.lifecycle.Observer
import app.codec.base64.Base64Decoder
import app.wallpaper.module.common.util.Logger
import app.player.state.PlayStateHolder

class StateChangeObserver<T>(val stateLambda: ObserveStateLambda) : Observer<T> {
    /**
     * The cast throws if the LiveData emits anything other than a PlayStateHolder.
     */
    override fun onChanged(t: T) {
        // Branches on the position of the play state in its enum
        when ((t as PlayStateHolder).playState.ordinal) {
            // Ordinal 0 always shows the image.
            0 -> {
                Logger.instance.log(Base64Decoder.decodeWithKey(byteArrayOf(), 191))
                stateLambda.imageView.visibility = View.VISIBLE
            }
            // Ordinals 4 and 3 only log and leave visibility as it is.
            4 -> Logger.instance.log(Base64Decoder.decodeWithKey(byteArrayOf(), 101))
            // Loading is checked first, so with both flags set the image is hidden; with neither
            // set, visibility is unchanged.
            1 -> {
                Logger.instance.log(Base64Decoder.decodeWithKey(byteArrayOf(), 131))
                if (stateLambda.fragment.isLoading) {
                    stateLambda.imageView.visibility = View.GONE
                } else if (stateLambda.fragment.isError) {
                    stateLambda.imageView.visibility = View.VISIBLE
                }
            }
            3 -> {
                Logger.instance.log(StringDecoder.decode(byteArrayOf(), 204))
            }
            else -> {
            }
        }
    }
}
