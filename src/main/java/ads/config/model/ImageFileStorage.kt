/*
 * Builds a table of values from a policy list read through SessionManager: each key in keyList
 * gets one of two decoded values, depending on whether the lowercased policy list names it.
 * toString then renders that table as display-name:label pairs.
 */
package ads.config.model

import app.codec.base64.Base64Decoder
import app.config.online.SessionManager
import util.json.convert.fromJsonList

/**
 * 广告原始数据
 */
class ImageFileStorage() : AdBaseConfig() {


    init {
        // each byte is XOR-chained to the one before it, undone from the end
        val keyBytes = byteArrayOf()
        for (index in 16 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (77 xor keyBytes[0].toInt()).toByte()
        val adPolicy = SessionManager.getValue(String(keyBytes, Charsets.UTF_8))
        // An empty stored value skips JSON parsing and gives an empty list, as a null parse result
        // does, so every key then takes the second value.
        val adList = adPolicy.takeIf { it.isNotEmpty() }
            ?.fromJsonList(String::class.java)
            ?.map {
                it.toLowerCase()
            }
            ?: listOf()
        // Policy entries are lowercased but keys are compared unchanged, so only an all-lowercase
        // key can match.
        keyList.forEach {
            valueMap.put(
                it,
                if (adList.contains(it)) Base64Decoder.decodeWithKey(byteArrayOf(), 24)
                else Base64Decoder.decodeWithKey(byteArrayOf(), 187)
            )
        }
    }

    override fun toString(): String {
        // joinToString without a separator argument joins the pairs with ", ". A key missing from
        // nameMap is shown as itself.
        return keyList.joinToString {
            (nameMap[it] ?: it) + ":" +
                    (if (get(it) == Base64Decoder.decodeWithKey(byteArrayOf(), 197))
                        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 97)
                    else Base64Decoder.decodeWithKey(byteArrayOf(), 46))
        }
    }
}
