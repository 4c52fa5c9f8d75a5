package app.networktest

import app.codec.base64.Base64Decoder
import app.codec.text.StringDecoder

/** The hidden-string decoders with the argument name (data) that the network test's calls give; they hand on unchanged. */
internal fun Base64Decoder.decodeWithKey(data: ByteArray, key: Int): String = decodeWithKey(data, key)
internal fun StringDecoder.decodeString(data: ByteArray, key: Int): String = decodeString(data, key)
