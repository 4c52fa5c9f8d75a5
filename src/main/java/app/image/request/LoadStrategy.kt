package app.image.request

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** How a picture of a list is kept on disk: [PRIMARY] keeps the original and the decoded picture. */
enum class LoadStrategy(val cache: DiskCacheStrategy) {
    PRIMARY(DiskCacheStrategy.ALL)
}
