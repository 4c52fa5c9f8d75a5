package app.wallpaper.adapter

import com.bumptech.glide.RequestBuilder

/** Glide's centre crop, under the name that WallpaperListAdapter calls. */
internal fun <T> RequestBuilder<T>.oooo00Oo(): RequestBuilder<T> = centerCrop()
