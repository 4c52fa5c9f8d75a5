package app.image.loader

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

// Glide's request manager for a view, under the name that these callers use.
object ImageLoader {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
