/*
 * Scans the local subnet of a given IPv4-style address for hosts that answer a reachability probe.
 * fetchItem validates the address, strips the last segment, then runs four concurrent
 * scanWifiDevice slices on the IO dispatcher. Each slice reports every reachable address to the
 * caller's consumer under a shared mutex.
 */
package app.network.check

import androidx.core.util.Consumer
import app.codec.StringDecoder
import app.codec.TextDecoder
import app.config.model.StringPair
import scenes.data.api.PageLoader
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NetworkCheckImpl : PageLoader {
    private val scanMutex = Mutex()

    override suspend fun fetchItem(
        ipAddress: String,
        consumer: Consumer<StringPair>
    ): Boolean {
        // If the whole string fails this decoded pattern, the method returns false without
        // scanning or calling the consumer.
        val pattern = Pattern.compile(StringDecoder.decode(byteArrayOf(), 117))
        val matcher = pattern.matcher(ipAddress)
        if (!matcher.matches()) {
            return false
        }

        // 1. 提取网段前缀（保留最后一个点及其之前的部分）
        val lastDotPos = ipAddress.lastIndexOf('.')
        val ipSegment = ipAddress.substring(startIndex = 0, endIndex = lastDotPos + 1)

        // 2. 分片配置（4个任务等分IP段）
        return withContext(Dispatchers.IO) {
            // 分片范围：0-63、64-127、128-191、192-255
            val job1 =
                async { scanWifiDevice(ipSegment, startIpTail = 0, endIpTail = 63, consumer) }
            val job2 =
                async { scanWifiDevice(ipSegment, startIpTail = 64, endIpTail = 127, consumer) }
            val job3 =
                async { scanWifiDevice(ipSegment, startIpTail = 128, endIpTail = 191, consumer) }
            val job4 =
                async { scanWifiDevice(ipSegment, startIpTail = 192, endIpTail = 255, consumer) }

            // 依次等待各分片结果
            if (!job1.await()) return@withContext false
            // Results are awaited in slice order, and the first false ends the wait for the later
            // slices.
            if (!job2.await()) return@withContext false
            if (!job3.await()) return@withContext false
            if (!job4.await()) return@withContext false
            return@withContext true
        }
    }

    suspend fun scanWifiDevice(
        ipSegment: String,
        startIpTail: Int,
        endIpTail: Int,
        consumer: Consumer<StringPair>
    ): Boolean {
        // 防止子IP段无效（如startIpTail>endIpTail）
        if (startIpTail > endIpTail) {
            return true
        }

        // Tails in a slice are probed one after another, so 64 silent hosts can take about 64 ×
        // 250 ms ≈ 16 s.
        for (i in startIpTail..endIpTail) {
            val testIp = "$ipSegment$i"
            var ifResult = false
            try {
                val address = InetAddress.getByName(testIp)
                // 超时时间250ms
                ifResult = address.isReachable(250);

            } catch (e: UnknownHostException) {
                // Failed lookups and probes are logged and count as unreachable, so the loop
                // carries on.
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (ifResult) {
                // 加锁同步结果到上游
                scanMutex.withLock {
                    // The lock stops the four slices from calling the consumer at the same time.
                    consumer.accept(StringPair(TextDecoder.decode(byteArrayOf(), 141), testIp))
                }
            }
        }
        return true
    }
}
