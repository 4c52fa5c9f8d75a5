package app.state2

abstract class BaseScanState : ScanState {
    override fun setEnabled(enabled: Boolean) {}
    override fun isActive(): Boolean = true
    override fun getLevel(flag: Boolean): Int = 1
}
