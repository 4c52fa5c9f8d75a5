package app.anim.fly

import android.media.MediaPlayer

/**
 * 持有共享的 MediaPlayer 实例
 */
object SoundPlayer {
    @JvmField
    var player: MediaPlayer? = null

    // The player under the name that the lottery page uses.
    var mediaPlayer: MediaPlayer?
        get() = player
        set(value) {
            player = value
        }
}
