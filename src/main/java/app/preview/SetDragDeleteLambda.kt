/*
 * Switches the screen's drag state to DELETE when invoked; the check skips the assignment when the
 * state is already DELETE.
 */
package app.preview

import gallery.viewer.host.GalleryViewerScreen as PreviewViewModel

internal class SetDragDeleteLambda(private val activity: PreviewViewModel) : Function0<Unit> {
  override fun invoke() {
    if (activity.dragState != PreviewViewModel.GalleryDrag.DELETE) {
      activity.dragState = PreviewViewModel.GalleryDrag.DELETE
    }
  }
}
