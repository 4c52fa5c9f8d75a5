package app.ad.image

/** Asks the cloud face API for the cartoon of a picture. */
class ImageRequest {
    var image: String? = null
    var config: String? = null
}
