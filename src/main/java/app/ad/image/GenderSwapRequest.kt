package app.ad.image

/** Asks the cloud face API for a picture with its faces' gender swapped. */
class GenderSwapRequest {
    var gender: String? = null
    var key: String? = null
    var params: Array<ImageParam> = emptyArray()
}
