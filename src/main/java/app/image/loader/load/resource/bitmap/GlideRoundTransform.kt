package app.image.loader.load.resource.bitmap

// Glide's RoundedCorners (corners rounded by a radius in pixels) under the name that BucketAdapter uses.
typealias GlideRoundTransform = com.bumptech.glide.load.resource.bitmap.RoundedCorners
