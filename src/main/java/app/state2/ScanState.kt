/*
 * Contract for a scan state: enable flag, activity, level, delay and suspending result.
 */
package app.state2

interface ScanState {
    fun setEnabled(enabled: Boolean)
    fun isActive(): Boolean
    fun getLevel(flag: Boolean): Int

    fun getDelay(value: Int): Long
    suspend fun observeResult(): Boolean
}
