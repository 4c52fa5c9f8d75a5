package imageloader.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows an image (a resource id, file, uri or address) in this view. */
fun ImageView.loadImage(source: Any?) {
    Glide.with(this).load(source).into(this)
}
