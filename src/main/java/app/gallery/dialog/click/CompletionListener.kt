/*
 * Releases the video view's player and closes its dialog once playback reaches the end.
 */
package app.gallery.dialog.click

import android.media.MediaPlayer

class CompletionListener(private val dialog: VideoDialogFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}
