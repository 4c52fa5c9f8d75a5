package app.image

import app.repository.request.RequestTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/** Glide options of a picture request. */
object ImageOptions {
    fun create(target: RequestTarget): RequestOptions = RequestOptions().override(Target.SIZE_ORIGINAL)
}
