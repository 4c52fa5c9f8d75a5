package app.storage.scan

import android.content.pm.ApplicationInfo
import app.dao2.AppInfo
import app.di.AppRegistry
import app.lib.util.io.file.size.text.SizeFormatter
import java.io.File

/** Lists the apps that the user installed (no system apps, not this app), as [AppInfo] rows. */
object AppScanner {

    fun scanApps(): List<AppInfo> {
        val context = AppRegistry.baseAppComponent.context
        val pm = context.packageManager
        val apps = ArrayList<AppInfo>()
        for (info in pm.getInstalledPackages(0)) {
            val appInfo = info.applicationInfo ?: continue
            if (info.packageName == context.packageName || (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
            val size = File(appInfo.sourceDir ?: "").length()
            apps.add(
                AppInfo(
                    info.packageName,
                    // The APK's size as text: ApkSceneAdapter shows path in its size view (apk_size_tv).
                    SizeFormatter.format(size),
                    appInfo.loadIcon(pm),
                    size,
                    info.firstInstallTime,
                    info.versionName ?: ""
                )
            )
        }
        return apps
    }
}
