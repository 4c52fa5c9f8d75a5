package app.gallery.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The list's items under the name that GalleryPreviewAdapter's holder reads. */
internal val MultiTypeAdapter.data: List<Any> get() = items
