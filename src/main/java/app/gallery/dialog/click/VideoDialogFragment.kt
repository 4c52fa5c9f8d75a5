/*
 * Dialog that plays the video at the given path in a VideoView and closes itself when playback
 * finishes or fails. onCreateBinding inflates the layout, stores the binding and attaches the
 * player and click listeners from this package. Those listeners and the lifecycle hooks all read
 * the stored binding, so it must exist before onPause or onDestroyView run. Playback starts only
 * once the player is prepared, pauses with the fragment, and is stopped and released when the view
 * is destroyed.
 */
package app.gallery.dialog.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.preview.GalleryLayouts
import app.ui.binding2.VideoViewBinding
import app.gallery.dialog.click.BindingDialog as ItemClickListener
import app.ui.recycler.binding.util.display.DisplayUtils

class VideoDialogFragment(private val url: String) : ItemClickListener() {

    override fun getLayoutId() = DisplayUtils.getLayoutResId()
    override fun getVariableId() = DisplayUtils.getVariableResId()

    lateinit var binding: VideoViewBinding

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        binding = DataBindingUtil.inflate(
            inflater,
            GalleryLayouts.cleanupx_dialog_video,
            container,
            false
        )

        with(binding.videoView) {
            setVideoPath(url)
            setOnPreparedListener(PreparedListener(this))
            setOnErrorListener(ErrorListener(this@VideoDialogFragment))
            setOnClickListener(StopAndDismissClickListener(this@VideoDialogFragment))
            setOnCompletionListener(CompletionListener(this@VideoDialogFragment))
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) binding.videoView.pause()
    }
}
