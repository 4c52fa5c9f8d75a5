package app.ad.status.view

import com.bumptech.glide.Glide
import feature.edit.background.ChangeBackgroundActivity

/**
 * ChangeBackgroundActivity — Image Load Coroutine
 *
 * Loads the activity's image path into the editor's image view with Glide.
 */
class ImageLoadCoroutine(
    private val activity: ChangeBackgroundActivity
) {
    operator fun invoke() {
        val bound = Glide.with(activity)
        val itemLoader = activity.pageLoader
        bound.load(itemLoader).into(activity.binding.commentListener)
    }
}
