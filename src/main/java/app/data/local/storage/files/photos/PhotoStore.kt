package app.data.local.storage.files.photos

import android.media.MediaScannerConnection
import app.appcontext.getAppContext
import java.io.File

/** The device's photo files: deleting one also tells the media store that it is gone. */
object PhotoStore {

    @JvmField
    val fileStore = FileStore()

    class FileStore {
        fun delete(path: String?): Boolean {
            if (path.isNullOrEmpty() || !File(path).delete()) return false
            MediaScannerConnection.scanFile(getAppContext(), arrayOf(path), null, null)
            return true
        }
    }
}
