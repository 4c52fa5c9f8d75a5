/*
 * Gets the current time from the HTTP Date header of one site chosen at random from serverUrls.
 */
package app.openapi.time

import java.net.HttpURLConnection
import java.net.URL

/**
 * 服务器时间实现
 *
 * @property openTime OpenTime?
 */
class ServerTimeImpl {
    var openTime: OpenTime? = null

    public val serverUrls = arrayListOf(
        "https://www.ntsc.ac.cn",
        "https://www.baidu.com/",
        "https://www.zhihu.com/",
        "https://www.taobao.com/",
        "https://m.pinduoduo.com/",
        "https://www.bilibili.com/",
        "https://www.qq.com/",
        "https://www.toutiao.com/",
        "https://www.jianshu.com/"
    )

    fun requestServerTime(): Long {
        val url = serverUrls.random()
        LogUtil.i("ServerTimeImpl", "requestServerTime: url:${url}")
        val conn = URL(url).openConnection()
        conn.readTimeout = 3000
        conn.connectTimeout = 3000
        conn.connect()
        try {
            // URLConnection.getDate gives milliseconds since the epoch, or 0 when the response has
            // no Date header. A failed connect, or a timeout after 3 seconds, throws to the
            // caller.
            return conn.date
        } finally {
            (conn as? HttpURLConnection)?.disconnect()
        }
    }
}
