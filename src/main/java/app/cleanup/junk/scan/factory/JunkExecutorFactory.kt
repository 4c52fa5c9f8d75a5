package app.cleanup.junk.scan.factory

import app.apk.scan.ScanSinglePackage
import app.executor.junk.JunkExecutor
import app.support.text.codec.impl.StringDecoder

/** Builds the junk scans of the chat-app clean screen: one for each chat app's own files. */
object JunkExecutorFactory {

    // The chat apps whose installs TxCleanFragment checks for each mode, under the same hidden names.
    private val FIRST_PACKAGE get() = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 235)
    private val SECOND_PACKAGE get() = StringDecoder.decode(byteArrayOf(), 185)

    /** The scan of the first chat app's files (screen mode 2). */
    @JvmStatic
    fun createFirstSpec(listener: JunkExecutor.Listener): JunkExecutor = create(2, FIRST_PACKAGE, listener)

    /** The scan of the second chat app's files (screen mode 4). */
    @JvmStatic
    fun createSecondSpec(listener: JunkExecutor.Listener): JunkExecutor = create(4, SECOND_PACKAGE, listener)

    private fun create(limit: Int, packageName: String, listener: JunkExecutor.Listener): JunkExecutor =
        JunkExecutor(JunkExecutor.Builder().apply {
            setLimit(limit)
            setItems(listOf(ScanSinglePackage(packageName, packageName)))
            this.listener = listener
        })
}
