/*
 * Awaits the network delay test, sets progress to 30, then always returns true.
 */
package app.networktest

/**
 * 实现了获取任务数据的逻辑。
 */
object GetTaskDataLambda {
    suspend fun NetworkTestViewModel.getTaskData(): Boolean {
        // 执行网络延迟测试
        this.testNetDelay()
        this.progress.value = 30f
        return true
    }
}
