package app.state2

abstract class BaseScanState : ScanState {
    override fun setEnabled(enabled: Boolean) {}
    override fun isActive(): Boolean = true
    override fun getLevel(flag: Boolean): Int = 1

    // The workers' own step, which the scan state's result hands on to.
    abstract suspend fun doWork(): Boolean
    override suspend fun observeResult(): Boolean = doWork()
}
