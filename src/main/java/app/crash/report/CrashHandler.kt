/*
 * Records uncaught exceptions in a text file on the device and then ends the process.
 * UncaughtHandler calls saveCrashLog, which picks a directory and builds a file name from the
 * current time. It then appends the output of collectDeviceInfo and the stack trace. After that
 * the handler logs the exception, passes it to defaultHandler and kills the process.
 * defaultHandler is read but never assigned inside this object, so the exception is passed on only
 * if outside code sets the field.
 */
package app.crash.report

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.codec.base64.Base64Decoder
import app.codec.text.StringDecoder
import app.di.holder.AppComponentHolder
import app.log.AppLogger
import app.util.text.TextHelpers
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

object CrashHandler {

    var crashing = false
    /**
     * Handler that receives the exception after the log is written; when it is null that step is
     * skipped and the process is still killed.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    init {
        Base64Decoder.decode(byteArrayOf(), 143)
    }

    /**
     * The file is written before the logger and the chained handler run, so it exists even if they
     * fail. An Exception from any of these steps is printed and swallowed, so the process kill
     * below is still reached.
     */
    object UncaughtHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            try {
                saveCrashLog(CrashHandler, thread, ex)
                try {
                    AppLogger.Logger.logException(ex, StringDecoder.decode(byteArrayOf(), 29))
                } catch (ignored: Exception) {
                    // a failing logger must not stop the crash handling
                }
                defaultHandler?.uncaughtException(thread, ex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Killing the process's own pid and then calling exitProcess(1) ends the app even when
            // the chained handler returns normally.
            Process.killProcess(Process.myPid())
            exitProcess(1)
        }
    }

    /**
     * Joins the device model, manufacturer, OS release, SDK level, app versionCode and versionName
     * with decoded label text, then appends the current date in a decoded pattern. If the package
     * lookup throws, the exception reaches saveCrashLog's catch and the save returns false.
     */
    fun collectDeviceInfo(): String {
        val pm = AppComponentHolder.baseAppComponent.getContext().packageManager
        val pi = pm.getPackageInfo(AppComponentHolder.baseAppComponent.getContext().packageName, PackageManager.GET_ACTIVITIES)
        val builder = StringBuilder()
            .append(Base64Decoder.decode(byteArrayOf(), 83)).append(Build.MODEL)
            .append(Base64Decoder.decode(byteArrayOf(), 232))
            .append(StringDecoder.decode(byteArrayOf(), 14)).append(Build.MANUFACTURER)
            .append(Base64Decoder.decode(byteArrayOf(), 102))
            .append(StringDecoder.decode(byteArrayOf(), 126)).append(Build.VERSION.RELEASE)
            .append(Base64Decoder.decode(byteArrayOf(), 83))
            .append(Build.VERSION.SDK_INT).append(StringDecoder.decode(byteArrayOf(), 94))
            .append(Base64Decoder.decode(byteArrayOf(), 175)).append(pi.versionCode)
            .append(StringDecoder.decode(byteArrayOf(), 47))
            .append(Base64Decoder.decode(byteArrayOf(), 53)).append(pi.versionName)
            .append(Base64Decoder.decode(byteArrayOf(), 36))
            .append(Base64Decoder.decode(byteArrayOf(), 227))
        val date = DateUtils.format(Date(), Base64Decoder.decode(byteArrayOf(), 155))
        builder.append(date)
        // The result is produced by TextHelpers.buildWithDecoded from the builder, not by calling
        // builder.toString() directly.
        return TextHelpers.buildWithDecoded(byteArrayOf(), 21, builder)
    }

    /**
     * Returns true only when the device info and the stack trace were written without an
     * Exception. FileWriter opens in append mode, so a crash whose timestamp yields an existing
     * name adds to that file.
     */
    fun saveCrashLog(crashHandler: CrashHandler, thread: Thread, ex: Throwable): Boolean {

        val isSdCardAvailable =
            Base64Decoder.decode(byteArrayOf(), 114) == Environment.getExternalStorageState()
        var dir: File
        // Uses the app-specific external files directory when the storage state equals the decoded
        // value or external storage is not removable; otherwise it uses the internal filesDir.
        if (isSdCardAvailable || !Environment.isExternalStorageRemovable()) {
            dir = File(
                AppComponentHolder.baseAppComponent.getContext().getExternalFilesDir(""),
                StringDecoder.decode(byteArrayOf(), 166)
            )
        } else {
            dir = File(AppComponentHolder.baseAppComponent.getContext().filesDir, Base64Decoder.decode(byteArrayOf(), 106))
        }
        // The mkdirs result is not checked; if the directory is still missing, the FileWriter
        // below throws and the method returns false.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val stamp = SimpleDateFormat(Base64Decoder.decode(byteArrayOf(), 28), Locale.getDefault()).format(
            Date()
        )
        // the log file name is derived from the timestamp
        val nameBuilder = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(), 86, nameBuilder, stamp)
        val fileName = TextHelpers.appendDecodedToString(byteArrayOf(), 96, nameBuilder)
        val file = File(dir, fileName)
        LogUtils.w(StringDecoder.decode(byteArrayOf(), 186), "${Base64Decoder.decode(byteArrayOf(), 79)}$file")
        var bw: BufferedWriter? = null
        var out: PrintWriter? = null
        return try {
            val fw = FileWriter(file, true)
            bw = BufferedWriter(fw)
            out = PrintWriter(bw)
            out.print(crashHandler.collectDeviceInfo())
            ex.printStackTrace(out)
            out.write(StringDecoder.decode(byteArrayOf(), 66))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Closing bw flushes its buffered text and closes fw; both writers are null-checked
            // because the FileWriter constructor may throw before they are assigned.
            bw?.close()
            out?.close()
        }
    }
}
