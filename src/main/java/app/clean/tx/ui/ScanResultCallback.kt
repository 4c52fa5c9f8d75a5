package app.clean.tx.ui

import app.content.model.FileItem
import app.executor.junk.JunkExecutor

class ScanResultCallback : JunkExecutor.Listener {
    override fun onCleaned(size: Long, list: MutableList<FileItem>?) {
        // Nothing to do once cleaning has finished.
    }
}
