/*
 * Keeps a shared model and source as global mutable state and turns them into log lines and error
 * reports. requestSource logs the current source's desp and hands that source to the caller, while
 * reportByModel sends EventDispatcher.onError reports chosen from the two enum ordinals. Call
 * setModel before reportByModel, since the report reads whatever model holds at that moment. Each
 * report text is decoded from a byte array and a numeric key by one of three decoders.
 */
package app.anim.fly

import app.common.core.base.util.AppLogger.Logger
import app.debug.EventDispatcher
import app.codec.base64.Base64Decoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import swipeBackLayout.ByteDecoder.StringDecoder

object AdRewardHelper {
    @JvmField
    var model: Model = Model.LOTTERY
    @JvmField
    var source: Source = Source.SUSPENSE

    fun setModel(modelParam: Model) {
        model = modelParam
    }

    /**
     * The callback runs synchronously, right after the log call, and gets the source value held at
     * that moment.
     */
    fun requestSource(callback: (Source) -> Unit) {
        Logger.getLogger(this.javaClass.simpleName)
            .log(Base64Decoder.decodeWithKey(byteArrayOf(), 61) + source.desp)
        callback(source)
    }

    // 按 model 与 source 的枚举序号分发上报
    fun reportByModel() {
        // This branches on ordinals, not named constants, so reordering the Model or Source enums
        // changes which reports are sent; model ordinals other than 1, 2 or 3 send nothing.
        when (model.ordinal) {
            1 -> {
                EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 130))
                when (source.ordinal) {
                    1 -> EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 16))
                    6 -> EventDispatcher.onError(
                        StringDecoder.decodeString(
                            byteArrayOf(),
                            25
                        )
                    )

                    7 -> EventDispatcher.onError(
                        Base64Decoder.decodeWithKey(
                            byteArrayOf(),
                            66
                        )
                    )

                    8 -> EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 243))
                    9 -> EventDispatcher.onError(decrypt(byteArrayOf(), 168))
                    else -> {}
                }
            }

            // Same shape as ordinal 1 but with no case for source ordinal 7, so model 2 with
            // source 7 sends only the general report.
            2 -> {
                EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 112))
                when (source.ordinal) {
                    1 -> EventDispatcher.onError(
                        Base64Decoder.decodeWithKey(
                            byteArrayOf(),
                            189
                        )
                    )

                    6 -> EventDispatcher.onError(
                        Base64Decoder.decodeWithKey(
                            byteArrayOf(),
                            125
                        )
                    )

                    8 -> EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 223))
                    9 -> EventDispatcher.onError(decrypt(byteArrayOf(), 161))
                    else -> {}
                }
            }

            // Model ordinal 3 has no general report and reacts only to source ordinal 9.
            3 -> {
                if (source.ordinal == 9) {
                    EventDispatcher.onError(decrypt(byteArrayOf(), 156))
                }
            }

            else -> {}
        }
    }

    // 逐字节与前一字节异或，首字节再与 key 异或
    private fun decrypt(data: ByteArray, key: Int): String {
        // The loop walks downward, so data[i-1] still holds its original byte when data[i] uses
        // it; for example, bytes 0x05, 0x07 with key 3 become 0x06, 0x02. The caller's array is
        // changed in place.
        for (i in data.size - 1 downTo 1) {
            data[i] = (data[i].toInt() xor data[i - 1].toInt()).toByte()
        }
        // Only the low 8 bits of key matter after toByte, so keys 168 and 424 give the same
        // result.
        data[0] = (data[0].toInt() xor key).toByte()
        return String(data, Charsets.UTF_8)
    }
}
