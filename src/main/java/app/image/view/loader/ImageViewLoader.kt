/*
 * Loads an image source into an ImageView through ImageLoader. Each listener callback builds a
 * request, sets its size and fallback drawables, then either preloads or clears it. loadImage
 * fixes the order of steps: create the request, let the caller configure it, prepare it, then bind
 * it to the view.
 */
package app.image.view.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ad.banner.ImageLoader
import app.ad.banner.ImageRequest
import app.image.options.clear
import app.image.options.prepare
import app.imageloader.ImageLoadListener

class ImageViewLoader : ImageLoadListener {
    
    /**
     * requestBuilder runs before prepare and into, so whatever it sets applies to this load.
     */
    fun loadImage(
        view: ImageView,
        imageSource: Any,
        requestBuilder: (ImageRequest<Drawable>, ImageRequest<Drawable>) -> Unit
    ) {
        val request = ImageLoader.with(view.context).load(imageSource)
        requestBuilder.invoke(request, request) // 两个参数传入同一请求对象
        request.prepare()
        request.into(view)
    }
    
    /**
     * 应用加载选项
     */
     fun applyOptions(
        imageViewLoader: ImageViewLoader,
        request: ImageRequest<Drawable>,
        width: Int,
        height: Int,
        errorRes: Int,
        fallbackRes: Int
    ) {
        // 1. 处理尺寸
        if (width > 0 && height > 0) {
            // Resizes only when both sides are positive; a 200 by 0 request keeps the loader's own
            // sizing.
            request.override(width, height)
        }
        
        // 2. 处理占位符（默认值：api_icon_image_empty）
        if ( errorRes != 0) {
            // Zero means no resource was given. errorRes feeds the placeholder here, while
            // fallbackRes feeds the error image below.
            request.placeholder(errorRes)
        } else {
            request.placeholder(DrawableRes.api_icon_image_empty)
        }
        
        // 3. 处理错误图（默认值：api_icon_image_empty）
        if (fallbackRes != 0) {
            request.error(fallbackRes)
        } else {
            request.error(DrawableRes.api_icon_image_empty)
        }
    }
    
    /**
     * 加载资源就绪时的图片
     */
    override fun onResourceReady(
        view: ImageView,
        imageSource: Any,
        errorRes: Int,
        fallbackRes: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadImage(view, imageSource) { request, _ ->
            applyOptions(
                this,
                request,
                width,
                height,
                errorRes,
                fallbackRes
            )
            // Runs inside the builder, so it happens after the options are applied and before
            // prepare and into.
            request.preload()
        }
        // Always reports the event as handled.
        return true
    }
    
    /**
     * 加载失败时的图片
     */
    override fun onLoadFailed(
        view: ImageView,
        imageSource: Any,
        errorRes: Int,
        fallbackRes: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadImage(view, imageSource) { request, _ ->
            applyOptions(
                this,
                request,
                width,
                height,
                errorRes,
                fallbackRes
            )
            // clear runs inside the builder, so prepare and into still follow it on the same
            // request.
            request.clear()
        }
        return true
    }
}
