/*
 * Loads an image URL with Glide, center-cropped, into the binding's commentListener view. While
 * loading, the view keeps its current drawable; on error, it shows a fixed failure drawable.
 */
package app.ad.status.view

import app.changebg.activity.ChangeBackgroundActivity
import app.res.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.util.Objects

class LoadImageCoroutine(private val holder: BackgroundLaunchObserver, private val imageUrl: String) {
    fun load() {
        // If the holder has no activity, this throws NullPointerException with this message before
        // Glide is used.
        val ctx = Objects.requireNonNull(holder.activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() " + "returns null (which usually occurs when getActivity() is called before " + "the Fragment is attached or after the Fragment is destroyed).")
        val imageLoader = Glide.get(ctx)
        val manager: RequestManager = imageLoader.requestManagerRetriever.get(ctx)
        val request = manager.load(imageUrl).centerCrop()
        with(ChangeBackgroundActivity.getBinding(ctx).commentListener) {
            request.placeholder(drawable).error(R.drawable.change_bg_img_fail_mid).into(this)
        }
    }
}
