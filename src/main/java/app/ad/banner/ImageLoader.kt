package app.ad.banner

/** Glide, under the name that the image view loader starts its requests by. */
typealias ImageLoader = com.bumptech.glide.Glide
