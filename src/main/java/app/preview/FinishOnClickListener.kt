package app.preview

import android.view.View
import gallery.viewer.host.GalleryViewerScreen as PreviewViewModel

internal class FinishOnClickListener(private val activity: PreviewViewModel) : View.OnClickListener {
  override fun onClick(view: View?) {
    activity.finish()
  }
}
