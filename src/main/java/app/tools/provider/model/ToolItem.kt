/*
 * A tool entry that passes its type code and update metadata to UpdateInfo and adds a mutable
 * selected flag. getTitle turns the type code into display text.
 */
package app.tools.provider.model

import android.annotation.SuppressLint
import app.codec.text.TextDecoder
import app.config.model.UpdateInfo
import codec.bytes.ByteDecoder

/**
 * Silences Android lint's ParcelCreator check, which asks Parcelable classes for a CREATOR field.
 */
@SuppressLint("ParcelCreator")
class ToolItem(
  type: Int,
  updateTime: Long = 0L,
  fromCache: Boolean = false,
  inAppCache: Boolean = false) : UpdateInfo(type, updateTime, fromCache, inAppCache) {

  /**
   * Starts false for every new item and is never set inside this class.
   */
  var selected = false

  /**
   * Tests the type code against each known code in turn and returns the matching text. The twelve
   * codes are the same ones getIconRes handles, and any other code gives an empty title.
   */
  fun getTitle(): CharSequence {

    if (type == 611) {
        return TextDecoder.decode(byteArrayOf(), 62)
    }

    if (type == 411) {
        return TextDecoder.decode(byteArrayOf(), 9)
    }

    if (type == 711) {
        return ByteDecoder.decode(byteArrayOf(), 5)
    }

    if (type == 811) {
        return ByteDecoder.decode(byteArrayOf(), 105)
    }

    if (type == 211) {
        return TextDecoder.decode(byteArrayOf(), 167)
    }

     if (type == 511) {
        return TextDecoder.decode(byteArrayOf(), 115)
     }

     if (type == 311) {
        return TextDecoder.decode(byteArrayOf(), 183)
     }
    
    if (type == 111) {
        return ByteDecoder.decode(byteArrayOf(), 85)
    }

     if (type == 101) {
        return TextDecoder.decode(byteArrayOf(), 116)
     }

     if (type == 102) {
        return ByteDecoder.decode(byteArrayOf(), 162)
     }

     if (type == 103) {
        return TextDecoder.decode(byteArrayOf(), 107)
     }

     if (type == 104) {
        return TextDecoder.decode(byteArrayOf(), 185)
     }

    return ""
  }
}
