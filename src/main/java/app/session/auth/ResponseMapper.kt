/*
 * Maps an API response to its payload inside an RxJava chain: a code of 200 yields the data, and
 * any other code becomes an ApiResponseException.
 */
package app.session.auth

import app.config.online.ActionRecord
import app.config.online.ApiResponse
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function

/**
 * 接口返回校验：提取 data 或抛出业务错误。
 */
object ResponseMapper : Function<ApiResponse<ActionRecord>, ActionRecord> {
    override fun apply(response: ApiResponse<ActionRecord>): ActionRecord {
        // Only code 200 counts as success, and data is then asserted non-null, so a 200 with null
        // data throws NullPointerException instead.
        return if (response.code == 200) {
            response.data!!
        } else {
            val bytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (108 xor bytes[0].toInt()).toByte()
            val message = "${String(bytes, Charsets.UTF_8)} ${response.code}" +
                "${oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 114)}${response.message}"
            // The exception carries the numeric code and the raw message separately, with an empty
            // string when the message is null.
            throw ApiResponseException(message, response.code, response.message ?: "")
        }
    }
}
