/*
 * Starts playback of the given video view as soon as its media player is prepared.
 */
package app.gallery.dialog.click

import android.media.MediaPlayer
import android.widget.VideoView

class PreparedListener(private val video: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        video.start()
    }
}
