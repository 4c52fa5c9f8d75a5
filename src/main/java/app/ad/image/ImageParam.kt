package app.ad.image

/** One face of a gender swap request. */
class ImageParam {
    var modelId: Long = 0
}
