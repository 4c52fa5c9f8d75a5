package com.media.lib.core.request

/** The parameters of a media request, and the token that carries them. */
object MediaRepository {
    fun requestParams(): Map<String, String> =
        sortedMapOf("time" to (System.currentTimeMillis() / 1000).toString())

    fun buildToken(params: Map<String, String>): String =
        params.entries.joinToString("&") { "${it.key}=${it.value}" }
}
