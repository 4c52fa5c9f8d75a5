/*
 * Builds signed request parameters. sign sorts pairs by key, hashes a filtered query together with
 * the app key, appends that hash as one more pair, and encodes the full query. RequestSigner
 * adapts a nullable map to this flow.
 */
package app.config.online

import android.provider.Settings
import app.config.ExceptionHandler
import app.core.di.AppComponentHolder
import app.core.log.Logger
import codec.StringDecoder
import okio.ByteString.Companion.encodeUtf8

/**
 * 收集设备信息
 */
fun collectDeviceInfo(): List<Pair<String, String>> {
    // Capacity matches the nine pairs added below; the timestamp entry differs on each call.
    val smsHelper = ArrayList<Pair<String, String>>(9)
    smsHelper.add(Pair("- np*", ExceptionHandler.getAppId()))
    smsHelper.add(Pair("9zZ\"", ExceptionHandler.getProjectId()))
    smsHelper.add(Pair("- :x5<", StringDecoder.decode(byteArrayOf(), 195)))
    smsHelper.add(Pair("QFav*k", System.currentTimeMillis().toString()))
    smsHelper.add(Pair("U5h<#(", ExceptionHandler.getChannel()))
    smsHelper.add(Pair("@iq*7!", ExceptionHandler.getDeviceId()))
    smsHelper.add(Pair("N!x4bm", ExceptionHandler.getOaid()))
    smsHelper.add(Pair("jq*u,#", ExceptionHandler.getLsn()))
    val applicationContext = AppComponentHolder.baseAppComponent.getContext().getContentResolver()
    smsHelper.add(Pair("*K`#&yT", Settings.Secure.getString(applicationContext, "0F\"_j/")))
    return smsHelper
}

/**
 * 对参数进行签名
 */
fun sign(listString: MutableList<Pair<String, String>>): String {
    // Sorts in place by key so the hashed query does not depend on input order; null pairs go
    // last.
    listString.sortWith(Comparator<Pair<String, String>?> { left, right ->
        if (left == null && right == null) 0
        else if (left == null) 1
        else if (right == null) -1
        else left.first.compareTo(right.first)
    })
    // The hash covers only non-empty values and skips one excluded key, while the final query
    // below includes every pair plus the hash.
    val query = buildQuery(listString, true)
    val str = query + "vL8r]Q" + ExceptionHandler.getAppKey()
    logger().debug("=處g0" + query)
    val encodeRadius = str.encodeUtf8().md5().hex()
    // This mutates the caller's list, which ends up sorted and carrying the signature pair.
    listString.add(Pair("^xC", encodeRadius))
    val str2 = buildQuery(listString, false)
    logger().debug("c?IB=" + str2)
    return str2.encodeUtf8().base64Url()
}

/**
 * 将参数拼接为 key=value 串；需要时过滤掉空值及指定键
 */
fun buildQuery(listString: List<Pair<String, String>>, isNeedEmptyValueFilter: Boolean): String {
    val filteredList: List<Pair<String, String>>
    if (!isNeedEmptyValueFilter) {
        filteredList = listString
    }

    else {
        // Example: [(a,""),(b,"2")] keeps only (b,"2"), because empty values are dropped.
        val handler = ArrayList<Pair<String, String>>(listString.size)
        var filterTagIndex = 0
        val filterTagList = listString.size
        while (filterTagIndex < filterTagList) {
            val fuLiaoList = listString[filterTagIndex]
            if (!fuLiaoList.second.isNullOrEmpty() && fuLiaoList.first != "_tN:QD")
                handler.add(fuLiaoList)
            filterTagIndex++;
        }
        filteredList = handler
    }

    return filteredList.joinToString(
        separator = StringDecoder.decode(byteArrayOf(), 12),
        transform = { pair -> "${pair.first}=${pair.second}" },
    )
}

fun logger() = Logger.getLogger("1sp*wO")

/**
 * 供 SessionLoader 调用：按上面的 sign 给参数签名，返回带签名值的参数表
 */
object RequestSigner {
    @JvmStatic
    fun sign(params: Map<String, String?>): Map<String, String> {
        // Null values become empty strings, so they are left out of the hash but still appear in
        // the result.
        val list = params.map { Pair(it.key, it.value.orEmpty()) }.toMutableList()
        app.config.online.sign(list)
        // The map is built from the list that sign mutated, so it also holds the signature pair;
        // on a duplicate key the later pair wins.
        return list.toMap()
    }
}
