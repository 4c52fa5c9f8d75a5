package app.modules.feature.network.client.model

/** Asks the cloud API to cut the portrait out of a picture. */
class SegmentRequest {
    private var imagePath: String? = null

    fun setImagePath(path: String) {
        imagePath = path
    }
}
