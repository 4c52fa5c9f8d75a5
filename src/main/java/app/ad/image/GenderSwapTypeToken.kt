package app.ad.image

/** The age changed picture that the cloud face API answers with. */
class GenderSwapTypeToken(private val resultPic: String?) {
    fun getResultPic(): String = resultPic.orEmpty()
}
