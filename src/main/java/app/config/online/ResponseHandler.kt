/*
 * Maps an ApiResponse to its OnlineConfig payload inside an RxJava chain. On a 200 code it also
 * starts a background coroutine that refreshes shared pools from the same response. The
 * coroutine's Job is stored in resultRef, and apply returns at once without waiting for it. Any
 * other code becomes an ApiResponseException.
 */
package app.config.online

import app.codec.base64.Base64Decoder
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 响应数据处理
 */
internal class ResponseHandler<T, R>(@JvmField val resultRef: Ref.ObjectRef<Any?>) :
    io.reactivex.rxjava3.functions.Function<ApiResponse, OnlineConfig?> {

    override fun apply(response: ApiResponse): OnlineConfig {
        if (response.code == 200) {
            // GlobalScope ties this work to no lifecycle, so it can finish after apply has
            // returned and the chain has moved on.
            resultRef.element = GlobalScope.launch {
                //解析配置文件
                GridViewImpl(response)?.let {
                    alarmListeners = it.alarmHost
                    UserVo.pool = it.offlineIpConfigs
                    it.offlineDomainConns?.let {
                        val iterator = it.iterator()
                        val list = ArrayList<String>()
                        while (iterator.hasNext()) {
                            val node = iterator.next()
                            // shuffleIps is shuffled once per node, not once overall. The order of
                            // list follows the iteration order of offlineDomainConns.
                            it.shuffleIps?.shuffle()
                            list.add(node.ip)
                        }
                        AppGettingConfigRsp.poolList = list
                        // index is reset together with the new poolList, so a position left over
                        // from an older, longer list is not reused.
                        AppGettingConfigRsp.index = 0
                    }
                }
            }

            // data must be a non-null OnlineConfig, or the cast throws inside the chain.
            return response.data as OnlineConfig
        } else {
            // each byte is XOR-chained to the one before it, undone from the end
            val bytes = byteArrayOf()
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (108 xor bytes[0].toInt()).toByte()
            // A null message appears as "null" in the text but is passed as an empty string in the
            // third argument.
            throw ApiResponseException(
                "${String(bytes, Charsets.UTF_8)} ${response.code}${Base64Decoder.decodeWithKey(byteArrayOf(), 55)}" +
                        "${response.message}",
                response.code,
                response.message ?: ""
            )
        }
    }
}
