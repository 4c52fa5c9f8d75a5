package app.modules.feature.network.client.model

/** The cut-out portrait that the cloud API answers with. */
class SegmentResult(private val url: String?) {
    fun resultUrl(): String = url.orEmpty()
}
