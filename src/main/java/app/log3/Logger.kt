/*
 * Base logger that joins name and message as "name,message" and sends each line to the shared
 * LogDispatcher at DEBUG, INFO, WARN or ERROR priority. Whether a line is printed depends on that
 * dispatcher's enabled flag and its sink.
 */
package app.log3

import android.util.Log
import app.ad.banner.DefaultLabel
import app.storage3.CacheLogSource

open class Logger {

    private var tag = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 156)
    fun debug(name: String, message: String, throwable: Throwable? = null) {
        LogDispatcher.instance.println(Log.DEBUG, CacheLogSource.directoryName, "$name,$message", null)
    }

    fun info(name: String, message: String, throwable: Throwable? = null) {
        LogDispatcher.instance.println(Log.INFO, getTag(), "$name,$message", null)
    }

    fun warn(name: String, message: String, throwable: Throwable? = null) {
        LogDispatcher.instance.println(Log.WARN, DefaultLabel.label, "$name,$message", null)
    }

    fun error(name: String, message: String, throwable: Throwable? = null) {
        LogDispatcher.instance.println(Log.ERROR, getTag(), "$name,$message", null)
    }

    /**
     * Subclasses override this to set the tag on info and error lines. By default it returns the
     * private tag field.
     */
    open fun getTag(): String {
        return tag
    }

    // The shared logger, for the callers that log without one of their own.
    companion object : Logger()
}
