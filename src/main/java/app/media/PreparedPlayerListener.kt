package app.media

import android.media.MediaPlayer
import app.bgm.BgmService

/**
 * Starts the BgmService's own mediaPlayer once preparation completes, rather than the player
 * passed in.
 */
class PreparedPlayerListener(private val owner: BgmService) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        owner.mediaPlayer!!.start()
    }
}
