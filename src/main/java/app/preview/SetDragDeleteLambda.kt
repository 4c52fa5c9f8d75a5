package app.preview

import gallery.viewer.host.GalleryViewerScreen as PreviewViewModel

internal class SetDragDeleteLambda(private val activity: PreviewViewModel) : Function0<Unit> {
  override fun invoke() {
    if (activity.galleryDrag != PreviewViewModel.GalleryDrag.DELETE) {
      activity.galleryDrag = PreviewViewModel.GalleryDrag.DELETE
    }
  }
}
