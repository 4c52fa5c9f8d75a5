package app.image.transform

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Rounds a picture's corners by the given radius in pixels. */
typealias CornerTransform = RoundedCorners
