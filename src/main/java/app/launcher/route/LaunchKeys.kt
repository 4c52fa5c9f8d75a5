package app.launcher.route

import app.text.decode.InPlaceDecoder
import app.text.decrypt.StringDecryptor
import app.util.text.TextHelpers

object LaunchKeys {
  @JvmField val tagKey = byteArrayOf().let { InPlaceDecoder.decode(it, 110); String(it, Charsets.UTF_8) }
  @JvmField val fragmentKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 112, it, Charsets.UTF_8) }
  @JvmField val clearTopKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 112, it, Charsets.UTF_8) }
  @JvmField val animatedKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 71, it, Charsets.UTF_8) }
  @JvmField val transitionKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 221, it, Charsets.UTF_8) }

  init {
    // decoded, but the result is not kept
    byteArrayOf().let { InPlaceDecoder.decode(it, 250); String(it, Charsets.UTF_8) }
  }

  @JvmField val positionKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 53, it, Charsets.UTF_8) }
  @JvmField val modeKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 213, it, Charsets.UTF_8) }
  @JvmField val flagsKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 193, it, Charsets.UTF_8) }
  @JvmField val itemIdKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 216, it, Charsets.UTF_8) }
  @JvmField val requestKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 130, it, Charsets.UTF_8) }
  @JvmField val extrasKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 87, it, Charsets.UTF_8) }
  @JvmField val clearTopKey2 = byteArrayOf().let { StringDecryptor.decryptToString(it, 98, it, Charsets.UTF_8) }
  @JvmField val resultKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 250, it, Charsets.UTF_8) }
  @JvmField val pairKey = TextHelpers.decode(byteArrayOf(), 39)
}
