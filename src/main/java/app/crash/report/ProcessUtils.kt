/*
 * Reads and acts on process and package state through the application held by AppComponentHolder.
 * getActivityManager is the shared entry, used for memory usage, the foreground check and killing.
 * killBackgroundProcesses takes the packages from getInstalledUserPackages, which are
 * user-installed, not stopped and not this app. It asks the system to end each package's
 * background processes, and the top-level function at the end only forwards to it.
 */
package app.crash.report

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.codec.base64.Base64Decoder
import app.di.core.base.component.holder.AppComponentHolder
import swipeBackLayout.codec.Base64ByteDecoder

object ProcessUtils {

    // Decoded once when the class loads; the result is not kept
    init {
        Base64Decoder.decodeWithKey(byteArrayOf(), 121)
    }

    @JvmStatic
    fun getActivityManager(): ActivityManager {
        val applicationComponent = AppComponentHolder.baseAppComponent
        val app = applicationComponent.application
        // A null service throws NullPointerException with a decoded message instead of failing at
        // the cast.
        val afUtil = app.getSystemService(Base64Decoder.decodeWithKey(byteArrayOf(), 0x38)) ?: throw NullPointerException(Base64ByteDecoder.decodeString(byteArrayOf(), 126))
        return afUtil as ActivityManager
    }

    @JvmStatic
    fun getMemoryUsagePercent(): Long {
        val afUtil = getActivityManager()
        val memoryInfo: android.app.ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        afUtil.getMemoryInfo(memoryInfo)
        
        // Used memory as a truncated whole percent: totalMem 4000 and availMem 1500 give
        // 2500/4000*100 = 62.5, returned as 62.
        val memoryPercent = (((memoryInfo.totalMem - memoryInfo.availMem).toFloat() / memoryInfo.totalMem) * 100).toLong()
        return memoryPercent
    }

    @JvmStatic
    fun isAppInForeground(): Boolean {
        val applicationComponent = AppComponentHolder.baseAppComponent
        val context = applicationComponent.application
        val afUtil = getActivityManager()
        // The list can be null, and then the result stays false.
        val processes = afUtil.getRunningAppProcesses()
        var result = false
        if (processes != null) {
            for (process in processes) {
                // Only a process with this app's own process name at foreground importance counts,
                // and the first match ends the loop.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    process.processName == context.getApplicationInfo().processName
                ) {
                    result = true
                    break
                }
            }
        }
        
        return result
    }

    @JvmStatic
    fun killBackgroundProcesses(): Int {
        // This value is returned unchanged when no package list comes back or a call throws.
        var killedCount = 3
        
        try {
            val afUtil = getActivityManager()
            
            val packages = getInstalledUserPackages()
            if (packages != null) {
                for (packageInfo in packages) {
                    val packageName = packageInfo.packageName
                    afUtil.killBackgroundProcesses(packageName)
                }
                // killBackgroundProcesses reports nothing back, so the count is the number of
                // packages asked, not confirmed kills.
                killedCount = packages.size
            }
        } catch (e: Exception) {
            // Any failure, such as a SecurityException when the kill permission is missing, is
            // printed, and the method still returns killedCount.
            e.printStackTrace()
        }
        
        return killedCount
    }

    @JvmStatic
    fun getInstalledUserPackages(): List<PackageInfo>? {
        val applicationComponent = AppComponentHolder.baseAppComponent
        val context = applicationComponent.application
        
        // Returns null only when there is no PackageManager; otherwise the list may be empty.
        val afUtil = context.getPackageManager() ?: return null
        val packages = afUtil.getInstalledPackages(0)
        val filteredPackages = ArrayList<PackageInfo>()
        
        for (packageInfo in packages) {
            val flags = packageInfo.applicationInfo.flags
            val isSystemApp = (flags and ApplicationInfo.FLAG_SYSTEM) != 0
            val isUpdatedSystemApp = (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            val isStopped = (flags and ApplicationInfo.FLAG_STOPPED) != 0
            
            // A package is kept only if it is neither a system app nor an updated system app and
            // is not in the stopped state.
            if (!isSystemApp && !isUpdatedSystemApp && !isStopped) {
                val currentPackage = packageInfo.packageName
                val currentApp = AppComponentHolder.baseAppComponent.application
                val packageName = currentApp.packageName
                
                // Skip this app itself
                if (currentPackage != packageName) {
                    filteredPackages.add(packageInfo)
                }
            }
        }
        
        return filteredPackages
    }
}

// The pass under the name that the popups import it by.
fun killBackgroundProcesses(): Int = ProcessUtils.killBackgroundProcesses()
