/*
 * Turns a JSON string into a Stamped model with the app's Gson, as an RxJava Function. It resets
 * any object whose timestamp falls on a different day and logs each outcome, with the key in the
 * error message.
 */
package app.model2

import app.anim.fly.DateUtils
import app.codec.base64.Base64Decoder
import app.di.providers.AppRegistry.AppComponentHolder
import app.log.AppLogger.Logger
import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function
import swipeBackLayout.ByteDecoder

/**
 * 通用 JSON → T
 */
class JsonConverter<T : Stamped, R>(
    private val key: String,
    private val type: Type
) : Function<String, T> {

    override fun apply(json: String?): T? {
        var obj: T? = null
        try {
            // Null or empty input only logs an error and returns null.
            if (json.isNullOrEmpty()) {

                Logger.tag(Base64Decoder.decodeWithKey(byteArrayOf(), 119)).e(Base64Decoder.decodeWithKey(byteArrayOf(), 129) + key + ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 137))
            } else {
                obj = AppComponentHolder.baseAppComponent.getGson().fromJson(json, type)

                // A reset sets a fresh timestamp and lets subclasses clear their own fields, so
                // data kept for one day starts over when the day changes.
                if (DateUtils.isDifferentDay(obj?.timestamp)) {
                    obj?.reset()
                }

                Logger.tag(Base64Decoder.decodeWithKey(byteArrayOf(), 119)).d(Base64Decoder.decodeWithKey(byteArrayOf(), 121)
                        + (obj?.javaClass?.simpleName ?: ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 224))
                        + Base64Decoder.decodeWithKey(byteArrayOf(), 127)
                        + obj?.timestamp)

                Logger.tag(Base64Decoder.decodeWithKey(byteArrayOf(), 119)).i(Base64Decoder.decodeWithKey(byteArrayOf(), 172) + obj?.toString())
            }
        } catch (e: Exception) {

            // Any exception is logged and swallowed, so the result is null if parsing failed, or
            // the object parsed before the failure.
            Logger.tag(Base64Decoder.decodeWithKey(byteArrayOf(), 119))
                .e(Base64Decoder.decodeWithKey(byteArrayOf(), 17) + e.message)
        }
        return obj
    }
}
