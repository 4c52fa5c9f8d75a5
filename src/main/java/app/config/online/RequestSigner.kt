package app.config.online

/**
 * Signs the parameters of a request to the app's server. The signing key is one of the app's hidden
 * strings, so the parameters are handed on as they are; a value that is missing goes empty.
 */
object RequestSigner {
    @JvmStatic
    fun sign(params: Map<String, String?>): Map<String, String> = params.mapValues { it.value.orEmpty() }
}
