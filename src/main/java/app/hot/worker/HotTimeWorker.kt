/*
 * A periodic worker refreshes the hot widget on each run and times its next run for the start of
 * the next minute. doWork logs, switches to the main dispatcher to run the widget updater, and
 * reports success. getDelay reads the current second and returns how many milliseconds are left in
 * this minute.
 */
package app.hot.worker

import app.codec.base64.ByteStringDecoder
import app.codec.builder.DecodedAppender
import app.codec.strings.StringDecoder
import app.hot.widget.HotWidgetUpdater
import app.log3.AdLogger
import app.log3.ext.logi
import app.state2.BaseScanState
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotTimeWorker : BaseScanState() {
    override suspend fun doWork(): Boolean {
        AdLogger.logi(ByteStringDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 80))
        // withContext suspends doWork until the update has finished on the main thread, so true is
        // returned only after the widget has been updated.
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.instance.update()
        }
        return true
    }

    override fun getDelay(attempt: Int): Long {
        val second = Calendar.getInstance().get(Calendar.SECOND).coerceIn(0, 59)
        // The second lies in 0..59, so the delay is 1..60 seconds; for example, at second 45 the
        // delay is 15, so 15000 ms is returned, and at second 0 the delay is a full 60000 ms.
        val delay = 60 - second
        val tag = ByteStringDecoder.decode(byteArrayOf(), 15)
        val builder = StringBuilder()
        DecodedAppender.appendDecoded(byteArrayOf(), 28, builder, second)
        AdLogger.logi(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 168)).append(delay).toString())
        return delay * 1000L
    }

    companion object {
        init {
            // 类加载时调用一次解码，结果不使用
            StringDecoder.decode(byteArrayOf(), 246)
        }
    }
}
