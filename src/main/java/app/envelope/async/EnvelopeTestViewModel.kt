/*
 * Runs a network check for each WifiNetworkPriority entry and publishes progress and the updated
 * list through two SingleLiveEvent fields. runTaskOfPosition marks an entry as in progress, calls
 * testNetDelay on its bssid, stores the result in enabled and priority, and decrements the shared
 * remainingTasks counter. The caller must set startTime and remainingTasks before launching tasks.
 * When the counter reaches zero, the last task may wait for isAdLoaded before its final update.
 */
package app.envelope.async

import app.config.model.BssidKey
import app.config.model.WifiNetworkPriority
import app.lifecycle.SingleLiveEvent
import app.netmonitor.util.RangeParser
import app.netmonitor.util.ShellExecutor
import app.ui.base.binding.EventViewModel
import app.util.ScopeUtil
import app.util.text.appendDecodedAndStr
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class EnvelopeTestViewModel : EventViewModel() {
    var startTime: Long = 0
    var isAdLoaded: Boolean = false
    var elapsedMs: Long = 0
    var isReady: Boolean = false
    var remainingTasks: Int = 0
    val progress = SingleLiveEvent(0)
    val tasks = SingleLiveEvent<List<WifiNetworkPriority>>()

    /**
     * 设备网络延迟
     */
    internal suspend fun testNetDelay(host: String): BssidKey {
        // Input that fails the character check never reaches the shell; it is parsed with an empty
        // output string instead.
        if (!isHostArgument(host)) {
            return RangeParser.parseRange(host, "")
        }
        val cmd = appendDecodedAndStr(byteArrayOf(), 20, StringBuilder(), host)
        // The shell call runs on the IO dispatcher; a null result and an empty stdout both fall
        // back to parsing with an empty string.
        val data = withContext(Dispatchers.IO) { ShellExecutor.run(cmd) }?.stdout
        return if (data.isNullOrEmpty()) {
            RangeParser.parseRange(host, "")
        } else {
            RangeParser.parseRange(host, data)
        }
    }

    /**
     * 主机名或 IP 地址(IPv4/IPv6)
     */
    private fun isHostArgument(host: String): Boolean {
        // An empty string, a leading dash or any character other than letters, digits and . - : _
        // % fails the check.
        return host.isNotEmpty() && !host.startsWith("-") &&
            host.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '.' || it == '-' || it == ':' || it == '_' || it == '%' }
    }

    /**
     * 等待广告加载结束(x1 ms超时)
     */
    suspend fun waitAdLoadEnd(x1: Long): Boolean {
        return withTimeoutOrNull(x1) {
            // Polls every 100 ms; on timeout, withTimeoutOrNull yields null, which the elvis turns
            // into false.
            while (isAdLoaded == false) {
                delay(100)
            }
            true
        } ?: false
    }

    fun runTaskOfPosition(_tasks: List<WifiNetworkPriority>, pos: Int) {
        val size = _tasks.size
        // Percent done from the remaining count, e.g. 4 tasks with 3 remaining gives 100 - 0.75 *
        // 100 = 25.
        progress.value = (100f - remainingTasks.toFloat() / size * 100f).roundToInt()
        ScopeUtil.launchScoped(this@EnvelopeTestViewModel) {
            // 正在测试
            _tasks[pos].enabled = 1
            _tasks[pos].priority = -1
            tasks.value = _tasks
            // 测试
            val space = testNetDelay(_tasks[pos].bssid)
            // A firstIndex of -1 marks the entry failed (enabled 3); otherwise it is done (enabled
            // 2) with lastIndex as its priority.
            if (space.firstIndex == -1) {
                // 测试网络
                _tasks[pos].priority = -1
                _tasks[pos].enabled = 3
            } else {
                // 测试网络
                _tasks[pos].enabled = 2
                _tasks[pos].priority = space.lastIndex
            }
            // 剩余任务
            remainingTasks--
            // 所有任务是否都测试完了?
            if (remainingTasks == 0) {
                // 最后测试, 测试结束
                elapsedMs = System.currentTimeMillis() - startTime
                // 耗时是否<8000毫秒?
                if (elapsedMs < 8000) {
                    // 等待广告回调
                    waitAdLoadEnd(8000 - elapsedMs)
                }
            }
            // Recomputed after the decrement and any wait, so the last task reports 100 only after
            // waitAdLoadEnd returns, e.g. 3000 ms elapsed waits at most 5000 ms.
            progress.value = (100f - remainingTasks.toFloat() / size * 100f).roundToInt()
            tasks.value = _tasks
        }
    }
}
