package app.download

import android.app.usage.UsageStatsManager
import android.content.Context

/** Use statistics of installed apps, for the app manager's "by use" order. */
object StorageHelper {

    private const val PERIOD_MILLIS = 30L * 24 * 60 * 60 * 1000

    /**
     * How long (ms) the package was in the foreground over the last 30 days, as the system's usage
     * statistics report it; null when there are none for it (no usage access, or never used).
     */
    @JvmStatic
    fun getSize(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val end = System.currentTimeMillis()
        return manager.queryAndAggregateUsageStats(end - PERIOD_MILLIS, end)[packageName]?.totalTimeInForeground
    }
}
