package app.launcher.route

import app.codec.base64.Base64Decoder
import app.text.decode.InPlaceDecoder
import app.text.decrypt.StringDecryptor
import app.util.text.TextHelpers

object SettingKeys {
  @JvmField val nameKey = InPlaceDecoder.decodedText()
  @JvmField val valueKey = byteArrayOf().let { InPlaceDecoder.decode(it, 167); String(it, Charsets.UTF_8) }
  @JvmField val typeKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 120, it, Charsets.UTF_8) }
  @JvmField val idKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 40, it, Charsets.UTF_8) }
  @JvmField val tagKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 12, it, Charsets.UTF_8) }

  init {
    // decoded, but the result is not kept
    TextHelpers.decode(byteArrayOf(), 19)
  }

  @JvmField val labelKey = byteArrayOf().let { StringDecryptor.decryptToString(it, 180, it, Charsets.UTF_8) }
  @JvmField val pathKey = Base64Decoder.decodeWithKey(byteArrayOf(), 42)
  @JvmField val sizeKey = Base64Decoder.decodeWithKey(byteArrayOf(), 171)
  @JvmField val colorKey = Base64Decoder.decodeWithKey(byteArrayOf(), 112)
}
