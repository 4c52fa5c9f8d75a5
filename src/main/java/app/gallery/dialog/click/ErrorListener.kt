/*
 * Closes the video dialog when playback fails; returning false lets the player then call its
 * completion listener.
 */
package app.gallery.dialog.click

import android.media.MediaPlayer

class ErrorListener(private val dialog: VideoDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        return false
    }
}
