/*
 * Keeps a debug flag that depends on whether a marker file exists in the app's external cache
 * directory. isDebugMarkerPresent reads the disk only while checkPending is set, and otherwise
 * returns the cached result. setDebugMarker creates or deletes the file on an IO coroutine, then
 * sets checkPending again so the next read checks the disk. The application context comes from a
 * supplier that is called again on each use.
 */
package app.debug

import android.content.Context
import app.codec.base64.Base64Decoder
import app.di.AppRegistry
import app.log.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

object DebugCacheManager {

    // The manager itself, for the callers that ask for its instance.
    val instance: DebugCacheManager get() = this

    /**
     * Set once by the init block and used for every file lookup in both methods.
     */
    private val markerFileName: String
    private var debugMarkerPresent = false
    private var forceDebug = false
    /**
     * Starts true so the first query reads the disk.
     */
    private val checkPending = AtomicBoolean(true)
    /**
     * SupervisorJob keeps one failed file change from cancelling later launches on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var contextSupplier: Callable<Context> = object : Callable<Context> {
        override fun call(): Context {
            return AppRegistry.AppComponentHolder.baseAppComponent.applicationContext()
        }
    }

    init {
        // Decodes the name of the marker file
        val markerBytes = byteArrayOf()
        // Runs from the end down to index 1, so each byte is combined with its neighbour before
        // that neighbour is changed.
        for (i in markerBytes.size - 1 downTo 1) {
            markerBytes[i] = (markerBytes[i].toInt() xor markerBytes[i - 1].toInt()).toByte()
        }
        markerBytes[0] = (markerBytes[0].toInt() xor 0x125568EF).toByte()
        markerFileName = String(markerBytes, Charsets.UTF_8)
    }

    private fun getContext(): Context {
        return contextSupplier.call()
    }

    fun isDebugMarkerPresent(): Boolean {
        // The marker file is only looked up again after it has been changed
        if (checkPending.get()) {
            // Only the caller that flips the flag to false reads the disk again; concurrent
            // callers return the cached value.
            if (checkPending.compareAndSet(checkPending.get(), false)) {
                val externalCacheDir = getContext().externalCacheDir
                debugMarkerPresent = if (externalCacheDir == null) {
                    AppLogger.log(Base64Decoder.decodeWithKey(byteArrayOf(), 54))
                    false
                } else if (!externalCacheDir.exists()) {
                    false
                } else {
                    val markerFile = File(externalCacheDir, markerFileName)
                    markerFile.exists()
                }
            }
        }
        // Either a found marker or forceDebug makes the result true.
        return debugMarkerPresent || forceDebug
    }

    fun setDebugMarker(option: Boolean) {
        val externalCacheDir = getContext().externalCacheDir
        if (externalCacheDir == null) {
            AppLogger.log(Base64Decoder.decodeWithKey(byteArrayOf(), 232))
            return
        }

        // The null check above runs on the caller's thread, while the directory and file work run
        // on the IO scope.
        scope.launch {
            if (!externalCacheDir.exists()) {
                externalCacheDir.mkdirs()
            }
            val markerFile = File(externalCacheDir, markerFileName)
            if (option) {
                if (!markerFile.exists()) {
                    markerFile.createNewFile()
                }
            } else if (markerFile.exists()) {
                markerFile.delete()
            }

            // Set only after the file change, so a query made before this coroutine finishes still
            // returns the old cached value.
            checkPending.compareAndSet(false, true)
        }
    }

}
