/*
 * Turns bitmaps into Base64 JPEG text and saves them as full-quality JPEGs in shared storage.
 * saveToGallery only forwards to saveToGallery2, which builds a time-stamped file name, picks a
 * target directory and then writes on the IO dispatcher. From Android Q on, the image goes into a
 * MediaStore row opened through the content resolver. Before Q it is written straight to the file,
 * and a broadcast carrying its file URI is sent. False comes back only when the MediaStore insert
 * yields no URI; I/O failures surface as exceptions.
 */
package app.camera.face.permission

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.codec.base64.ByteStringDecoder.StringDecoder.Base64Decoder
import app.codec.text.builder.BuilderDecoder
import app.device.rom.check.RomChecks
import app.wallpaper.log.AppLogger
import codec.strings.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    init {
        // Decoded once when the object is loaded; the value is not kept.
        TextDecoder.decode(byteArrayOf(), 51)
    }

    /**
     * Compresses at quality 100 into memory. A null bitmap writes nothing, so an empty byte array
     * is encoded. Base64.DEFAULT wraps the output with line breaks.
     */
    fun encodeToBase64(bitmap: Bitmap?): String {
        ByteArrayOutputStream().use { baos ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
    }

    // Under the name that the save actions call.
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean = saveToGallery2(context, bitmap)

    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {
        // The name joins decoded text with the current milliseconds, so two saves in the same
        // millisecond get the same name.
        val fileName = BuilderDecoder.appendDecoded(
            byteArrayOf(), 95,
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 245)).append(System.currentTimeMillis())
        )
        val relativePath: String
        if (RomChecks.usesPicturesDirectory()) {
            relativePath = BuilderDecoder.appendDecoded(
                byteArrayOf(), 140,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            val dcimDirectory = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
            // The first of the two DCIM subfolders found wins. If neither exists, the fallback
            // path is DCIM/DCIM, since DIRECTORY_DCIM serves as both parent and child.
            val dcimSubDir = when {
                dcimDirectory.exists() && File(dcimDirectory, TextDecoder.decode(byteArrayOf(), 10)).exists() ->
                    Base64Decoder.decode(byteArrayOf(), 114)
                dcimDirectory.exists() && File(dcimDirectory, TextDecoder.decode(byteArrayOf(), 140)).exists() ->
                    Base64Decoder.decode(byteArrayOf(), 161)
                else -> Environment.DIRECTORY_DCIM
            }
            relativePath = Environment.DIRECTORY_DCIM + File.separator + dcimSubDir
        }
        // The directory is created on every Android version, and the mkdirs result is not checked.
        // On Q and later the file path is only logged, because the write goes through MediaStore.
        val directoryFile = File(Environment.getExternalStorageDirectory().absolutePath, relativePath)
        if (!directoryFile.exists()) {
            directoryFile.mkdirs()
        }
        val imageFile = File(directoryFile, fileName)
        AppLogger.getInstance().log(TextDecoder.decode(byteArrayOf(), 236) + imageFile)
        var result = false
        withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues()
                // Five decoded key/value pairs, one of them holding fileName, describe the new
                // entry.
                contentValues.put(Base64Decoder.decode(byteArrayOf(), 62), TextDecoder.decode(byteArrayOf(), 11))
                contentValues.put(Base64Decoder.decode(byteArrayOf(), 90), fileName)
                contentValues.put(Base64Decoder.decode(byteArrayOf(), 212), TextDecoder.decode(byteArrayOf(), 190))
                contentValues.put(TextDecoder.decode(byteArrayOf(), 192), Base64Decoder.decode(byteArrayOf(), 100))
                contentValues.put(TextDecoder.decode(byteArrayOf(), 179), Base64Decoder.decode(byteArrayOf(), 172))
                // A null URI means no row was made, so nothing is written and false is returned.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (uri == null) {
                    result = false
                } else {
                    // use closes the stream even if compress throws.
                    context.contentResolver.openOutputStream(uri).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                    result = true
                }
            } else {
                AppLogger.getInstance().log(TextDecoder.decode(byteArrayOf(), 68) + imageFile)
                // Opening the stream throws if the file cannot be created. That exception leaves
                // withContext and reaches the caller.
                val fos = FileOutputStream(imageFile)
                fos.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                context.sendBroadcast(
                    Intent(TextDecoder.decode(byteArrayOf(), 89), Uri.fromFile(imageFile))
                )
                result = true
            }
        }
        return result
    }
}
