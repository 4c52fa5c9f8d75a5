package app.anim.fly

import android.media.MediaPlayer

/**
 * 持有共享的 MediaPlayer 实例
 */
object SoundPlayer {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
}
