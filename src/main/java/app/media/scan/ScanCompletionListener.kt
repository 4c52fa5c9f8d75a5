package app.media.scan

import android.media.MediaScannerConnection
import android.net.Uri

object ScanCompletionListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Nothing to do once the scan has finished
    }
}
