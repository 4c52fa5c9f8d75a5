/*
 * Forwards image-load success and failure events to one listener held through ValueHolder, reached
 * by callers through the shared instance. loadImage and loadFailed default the four size arguments
 * to zero and call the overridden methods. Those methods look up the current listener and pass the
 * call on. When no listener is set, the event is logged through ImageLoaderConfig and false is
 * returned instead.
 */
package app.imageloader

import android.widget.ImageView
import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.service.core.ValueHolder
import strings.cipher.StringDecoder

class ImageLoader : ValueHolder<ImageLoadListener>(), ImageLoadListener {

    fun loadImage(view: ImageView, model: Any, width: Int = 0, height: Int = 0, reqWidth: Int = 0, reqHeight: Int = 0): Boolean {
        return onResourceReady(view, model, width, height, reqWidth, reqHeight)
    }

    fun loadFailed(view: ImageView, model: Any, width: Int = 0, height: Int = 0, reqWidth: Int = 0, reqHeight: Int = 0): Boolean {
        return onLoadFailed(view, model, width, height, reqWidth, reqHeight)
    }

    override fun onResourceReady(view: ImageView, model: Any, width: Int, height: Int, reqWidth: Int, reqHeight: Int): Boolean {
        return valueOrLog()?.onResourceReady(view, model, width, height, reqWidth, reqHeight) ?: false
    }

    override fun onLoadFailed(view: ImageView, model: Any, width: Int, height: Int, reqWidth: Int, reqHeight: Int): Boolean {
        return valueOrLog()?.onLoadFailed(view, model, width, height, reqWidth, reqHeight) ?: false
    }

    /**
     * Copies value into a local, so the null check and the returned reference see the same
     * listener even if value is reassigned in between.
     */
    private fun valueOrLog(callback: ResultCallback2<*>? = null): ImageLoadListener? {
        val value = value
        if (value == null) {
            ImageLoaderConfig.info(Base64Decoder.decode(byteArrayOf(), 10), StringDecoder.decode(byteArrayOf(), 154))
            return null
        }
        return value
    }

    companion object {
        /**
         * Created on first access; lazy's default synchronized mode hands every thread the same
         * instance.
         */
        val instance: ImageLoader by lazy { ImageLoader() }

        init {
            // decoded value is not used
            Base64Decoder.decode(byteArrayOf(), 212)
        }
    }

}
