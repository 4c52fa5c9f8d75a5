/*
 * Collects scanned apps that are enabled and were installed more than three days ago, stores them
 * sorted by size with the largest first, and posts a notification whose message carries how many
 * there are. Each app's enabled flag and age are reported through the log helper as it is checked.
 */
package app.news.popup

import android.graphics.Color
import app.crash.report.LogUtils
import app.di.AppRegistry
import app.di.providers.NotificationBuilder
import app.dao2.AppInfo
import app.storage.scan.AppScanner
import app.util.text.TextHelpers
import codec.strings.StringDecoder

suspend fun AppRepository.UnusedAppScanner(): Boolean {
    val apps = AppScanner.scanApps()
    val unusedApps = ArrayList<AppInfo>()
    for (app in apps) {
        val context = AppRegistry.baseAppComponent.context
        // An app whose info lookup throws, such as one no longer installed, counts as disabled and
        // so is never added.
        val isEnabled = try {
            context.packageManager
                .getApplicationInfo(app.packageName, 0).enabled
        } catch (_: Exception) {
            false
        }
        val installTime = app.installTime
        val timeSinceInstall = System.currentTimeMillis() - installTime
        LogUtils.report(
            StringDecoder.decode(byteArrayOf(), 154),
            StringDecoder.decode(byteArrayOf(), 46) + isEnabled + StringDecoder.decode(byteArrayOf(), 79) + timeSinceInstall
        )
        // 259200000 ms = 3 days
        if (isEnabled && timeSinceInstall > 259200000L) {
            unusedApps.add(app)
        }
    }
    _unusedApps.set(unusedApps.sortedByDescending { it.size })
    // The count is read back through the unusedApps property, and a null value gives a count of 0.
    val count = this.unusedApps?.size ?: 0
    val countText = count.toString()
    val builder = StringBuilder()
    TextHelpers.appendDecodedThen(byteArrayOf(), 178, builder, countText)
    val message = TextHelpers.buildWithDecoded(byteArrayOf(), 81, builder)
    notifier.show(
        NotificationBuilder.build(
            message,
            arrayOf(countText),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 113))
        )
    )
    return true
}
