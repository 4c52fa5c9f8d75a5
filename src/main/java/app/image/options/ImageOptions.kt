package app.image.options

import app.image.request.LoadStrategy
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

/** Glide options of a list's picture. */
object ImageOptions {
    fun of(strategy: LoadStrategy): RequestOptions = RequestOptions.diskCacheStrategyOf(strategy.cache)
}

/** Fits the picture to its cell, cropped at the centre. */
fun <T> RequestBuilder<T>.prepare(): RequestBuilder<T> = centerCrop()

/** Loads the picture again, past what the memory cache holds for it. */
fun <T> RequestBuilder<T>.clear(): RequestBuilder<T> = skipMemoryCache(true)
