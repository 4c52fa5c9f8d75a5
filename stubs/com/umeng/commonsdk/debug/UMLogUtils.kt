// Stand-in for the umeng analytics SDK's UMLogUtils (not served by a registry).
package com.umeng.commonsdk.debug

object UMLogUtils {
    // The address that a log line points at: the url itself.
    @JvmStatic
    fun makeUrl(url: String): String = url
}
