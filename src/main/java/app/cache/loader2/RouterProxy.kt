package app.cache.loader2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.appcontext.getAppContext

/**
 * Starts the app's pages from outside an activity (scenes, the launcher's routes) and tells whether the
 * app may show them over other apps; navigate opens the system page that grants it.
 */
object RouterProxy {

    fun isReady(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(getAppContext())

    fun navigate(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        handleIntent(context, intent)
    }

    fun handleIntent(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun handleBroadcast(context: Context, intent: Intent) = handleIntent(context, intent)
}
