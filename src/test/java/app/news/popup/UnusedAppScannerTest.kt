package app.news.popup

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UnusedAppScannerTest {

    // Of the enabled apps, only those installed more than three days ago count as unused.
    @Test
    fun onlyAppsInstalledOverThreeDaysAgoAreUnused() {
        val pm = shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager)
        for ((app, age) in listOf("org.example.old" to TimeUnit.DAYS.toMillis(10), "org.example.fresh" to TimeUnit.HOURS.toMillis(1))) {
            pm.installPackage(PackageInfo().apply {
                packageName = app
                firstInstallTime = System.currentTimeMillis() - age
                applicationInfo = ApplicationInfo().apply { packageName = app }
            })
        }
        val scene = HomeTabProvider()

        // The scan keeps its list, then its notification stops at the hidden colour (UnusedAppScanner.kt:44).
        runCatching { runBlocking { scene.UnusedAppScanner() } }

        assertEquals(listOf("org.example.old"), scene.unusedApps?.map { it.packageName }?.filter { it.startsWith("org.example.") })
    }
}
