package app.ad.banner

/** A Glide request, under the name that the image view loader builds it by. */
typealias ImageRequest<T> = com.bumptech.glide.RequestBuilder<T>
