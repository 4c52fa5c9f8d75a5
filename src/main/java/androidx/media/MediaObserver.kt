package androidx.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.common.SessionPlayer
import androidx.media2.player.MediaPlayer

/** Ties a video ad's player to its page: paused while the page is, closed with it. */
class MediaObserver(private val player: MediaPlayer) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (player.playerState == SessionPlayer.PLAYER_STATE_PAUSED) {
            player.play()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        player.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        player.close()
    }
}
