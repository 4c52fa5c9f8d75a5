package app.storage3

import android.content.Context
import android.os.Build

/** Storage permission checks: on Android 11 and later, a folder access that the user granted and the app kept. */
object PermissionChecker {
    /** Told the user's answer when the access page that the request opened closes. */
    var onResult: ((Boolean) -> Unit)? = null

    fun isAndroid11OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun hasPersistedReadPermission(context: Context): Boolean =
        context.contentResolver.persistedUriPermissions.any { it.isReadPermission }
}
