/*
 * After a one-second pause, resolves a fixed host name and compares its sorted address strings
 * with a sorted two-entry expected list, logging each stage through RangeParser. The class exposes
 * this as a suspend check that is true only when both arrays match element by element. A lookup
 * failure or an empty result leaves the resolved array null, and that never equals the expected
 * list.
 */
package app.network.check

import app.codec.base64.Base64Decoder
import app.netmonitor.util.RangeParser
import kotlinx.coroutines.delay
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

/** The DNS check: the fixed host must resolve to the expected addresses. */
class SecurityCheckSuspendTwo {
    suspend fun check(): Boolean = checkDnsState()
}

private suspend fun checkDnsState(): Boolean {
    delay(1000L)
    RangeParser.log(
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
            byteArrayOf(),
            165
        ), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 77)
    )
    val fixedDnsString =
        Base64Decoder.decodeWithKey(byteArrayOf(), 153)
    // 要判断的DNS列表
    val fixedDnsList = arrayOf(
        Base64Decoder.decodeWithKey(byteArrayOf(), 144),
        Base64Decoder.decodeWithKey(byteArrayOf(), 31)
    )
    // 解析fixedDnsString，获取所有匹配的IP
    var dnsArray: Array<String>?
    try {
        // Blocks the current thread during the lookup; an unknown host throws
        // UnknownHostException, which the catch below turns into a null array.
        val resolvedAddresses: Array<InetAddress> = InetAddress.getAllByName(fixedDnsString)

        if (resolvedAddresses != null && resolvedAddresses.size > 0) {
            dnsArray = Array(resolvedAddresses.size) { "" }
            for (i in resolvedAddresses.indices) {
                dnsArray[i] = resolvedAddresses[i].hostAddress
            }
        } else {
            dnsArray = null
        }
    } catch (e: UnknownHostException) {
        e.printStackTrace()
        dnsArray = null
    }

    // Both lists are sorted so resolver order does not matter: resolved [B, A] and expected [A, B]
    // both become [A, B].
    Arrays.sort(fixedDnsList)

    if (dnsArray != null) {
        Arrays.sort(dnsArray)
    }
    RangeParser.log(
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
            byteArrayOf(),
            137
        ), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
            byteArrayOf(),
            170
        ) + Arrays.toString(fixedDnsList)
    )
    RangeParser.log(
        Base64Decoder.decodeWithKey(byteArrayOf(), 47),
        Base64Decoder.decodeWithKey(
            byteArrayOf(),
            143
        ) + Arrays.toString(dnsArray)
    )
    // True only for the same length and the same element at each position; an extra resolved
    // address gives false.
    val b = Arrays.equals(fixedDnsList, dnsArray)
    RangeParser.log(
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
            byteArrayOf(),
            100
        ), Base64Decoder.decodeWithKey(byteArrayOf(), 127) + b
    )
    return b
}
