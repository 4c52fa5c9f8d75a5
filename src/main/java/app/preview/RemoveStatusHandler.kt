/*
 * Reacts to a RemoveStatus for one MediaItem2 by branching on the enum's ordinal.
 */
package app.preview

import app.gallery.model.MediaItem2
import app.storage3.CoroutineLauncher
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import gallery.preview.screen.PreviewViewModel

class RemoveStatusHandler(
    val viewModel: PreviewViewModel,
    val item: MediaItem2
) : (RemoveStatus) -> Unit {

    override fun invoke(status: RemoveStatus) {
        when (status.ordinal) {
            // For ordinal 0, removal is launched through CoroutineLauncher only if the item is
            // still in the view model's selection.
            0 -> {
                if (viewModel.selectedItems.contains(item)) {
                    CoroutineLauncher.launch { removeItem(viewModel, item) }
                }
            }
            // Ordinal 1 stores a RefreshLambda wrapping this handler as the view model's refresh.
            // Any other ordinal does nothing.
            1 -> {
                viewModel.refresh = RefreshLambda(this)
            }
        }
    }
}
