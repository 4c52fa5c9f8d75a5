/*
 * Wraps Glide's RequestOptions.bitmapTransform so that callers get options applying one bitmap
 * transformation.
 */
package app.image.loader

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options.
 */
object Options {
    @JvmStatic
    fun transform(transformation: Transformation<Bitmap>): RequestOptions = RequestOptions.bitmapTransform(transformation)
}
