package app.image.loader.request

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

// Glide's RequestOptions.bitmapTransform under the name that these callers use.
object RequestOptions {
    @JvmStatic
    fun bitmapTransform(transformation: Transformation<Bitmap>): com.bumptech.glide.request.RequestOptions =
        com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation)
}
