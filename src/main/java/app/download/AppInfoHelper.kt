package app.download

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/** Checks on the app's own rights that the app manager's sizes and use statistics need. */
object AppInfoHelper {

    /** True when the user has granted this app usage access (the GET_USAGE_STATS app op). */
    @JvmStatic
    fun hasOpPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
