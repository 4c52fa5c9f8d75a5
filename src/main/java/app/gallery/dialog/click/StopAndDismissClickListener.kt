/*
 * Close handler that stops and suspends the fragment's video view before dismissing the fragment.
 */
package app.gallery.dialog.click

import android.view.View

class StopAndDismissClickListener(private val fragment: VideoDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // 停止并释放播放器，避免后台继续播
        fragment.binding.videoView.stopPlayback()
        fragment.binding.videoView.suspend()
        fragment.dismiss()
    }
}
