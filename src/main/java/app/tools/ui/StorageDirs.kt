/*
 * Returns a folder named by the app-name string resource under the first external media root,
 * created on demand, or internal files storage otherwise.
 */
package app.tools.ui

import android.content.Context
import app.notification.SceneRecord
import java.io.File

// 媒体存储目录适配：优先返回 externalMediaDirs 下的目录（若可用），否则回退到 filesDir
object StorageDirs {
    @JvmStatic
    fun getMediaCacheDir(context: Context): File {
        val ctx = context.applicationContext
        val extMediaRoot = context.externalMediaDirs.firstOrNull()
        var root: File? = null
        if (extMediaRoot != null) {
            root = File(extMediaRoot, ctx.resources.getString(SceneRecord.app_name))
            root.mkdirs()
        }
        // The mkdirs result is ignored; exists() decides instead, so an already present folder
        // also counts.
        return if (root != null && root.exists()) root else ctx.filesDir
    }
}
