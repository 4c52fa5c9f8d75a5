package app.ui.tab.util

import android.net.Uri
import java.io.File

// The top-level helpers of FileUtils.kt and TabTitleHelper.kt, called through the objects that their callers name.
object FileUtils {
    @JvmStatic
    fun getExtension(path: String): String = path.vText()

    @JvmStatic
    fun getUriForFile(file: File): Uri = file.getFileUri()
}

object TabTitleHelper {
    @JvmStatic
    fun reportTab(type: Int) = type.reportTab()
}
