package com.media.lib.core.request

import app.config.online.collectDeviceInfo
import app.config.online.sign

/** A request's parameters and the signed token that carries them: RequestSigner.kt's collectDeviceInfo and sign. */
object MediaRepository {
    fun requestParams(): List<Pair<String, String>> = collectDeviceInfo()

    fun buildToken(params: List<Pair<String, String>>): String = sign(params.toMutableList())
}
