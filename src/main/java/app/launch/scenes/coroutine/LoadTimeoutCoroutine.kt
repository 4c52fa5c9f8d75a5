/*
 * Waits about timeout ms, posting percent progress; setValue needs the main thread.
 */
package app.launch.scenes.coroutine

import kotlinx.coroutines.delay

suspend fun loadTimeout(jobViewModel: CoroutineJobViewModel, timeout: Long) {
    val start = System.currentTimeMillis()
    delay(100L)
    while (true) {
        val elapsed = System.currentTimeMillis() - start
        // Returns before posting 100; with timeout 1000 the last value is near 90.
        if (elapsed >= timeout) {
            return
        }
        // 按已用时间占 timeout 的百分比更新进度
        jobViewModel.progress.setValue(elapsed * 100.0f / timeout)
        // 每隔100ms更新一次
        delay(100L)
    }
}
