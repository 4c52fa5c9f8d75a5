/*
 * Callback contract for image-load outcomes: each call gets the target view, the source model, and
 * the actual and requested sizes, and returns a Boolean.
 */
package app.imageloader

import android.widget.ImageView

interface ImageLoadListener {
    fun onResourceReady(view: ImageView, model: Any, width: Int, height: Int, reqWidth: Int, reqHeight: Int): Boolean
    fun onLoadFailed(view: ImageView, model: Any, width: Int, height: Int, reqWidth: Int, reqHeight: Int): Boolean
}
