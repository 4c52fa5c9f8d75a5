package app.base.common.lib.util.scene

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.storage3.AppContextHolder

// The process that the app runs in: the main one, or one of the helper processes that skip the start work.
object SceneRecord {
    @JvmStatic
    fun current(): String {
        val context = AppContextHolder.context
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
            ?: context.packageName
    }

    @JvmStatic
    fun shouldSkip(processName: String): Boolean = processName != AppContextHolder.context.packageName
}
