package app.gallery.adapter

import com.bumptech.glide.RequestBuilder
import com.drakeet.multitype.MultiTypeAdapter

/** The list's items under the name that GalleryPreviewAdapter's holder reads. */
internal val MultiTypeAdapter.data: List<Any> get() = items

/** Glide's thumbnail at a share of the full size, under the name that GalleryPreviewAdapter calls. */
internal fun <T> RequestBuilder<T>.Oooooo(sizeMultiplier: Float): RequestBuilder<T> = thumbnail(sizeMultiplier)
