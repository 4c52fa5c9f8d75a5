package app.preview

import viewer.ui.main.PreviewViewModel

internal class SetDragDeleteLambda(private val activity: PreviewViewModel) : Function0<Unit> {
  override fun invoke() {
    if (activity.dragState != PreviewViewModel.GalleryDrag.DELETE) {
      activity.dragState = PreviewViewModel.GalleryDrag.DELETE
    }
  }
}
