package app.common.base.core.util.meta

import android.content.Context
import android.content.pm.PackageManager

/** Reads the meta-data values of the app's manifest. */
object MetaDataUtil {
    // The value under [key] in the application's meta-data, or [default] where it has none.
    @JvmStatic
    fun getMetaString(context: Context, key: String, default: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: default
        } catch (e: PackageManager.NameNotFoundException) {
            default
        }
    }
}
