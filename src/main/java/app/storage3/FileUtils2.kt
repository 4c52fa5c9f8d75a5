package app.storage3

import android.content.Context
import android.os.Environment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.MessageDigest

/** File helpers of the news caches: cache names, the cache folder and Java serialization. */
object FileUtils2 {

    val instance: FileUtils2
        get() = this

    /** Lower-case hex MD5 of [text], used as a cache file name. */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    fun getCacheDirectory(context: Context): File = context.cacheDir

    fun serialize2bytes(value: Any?): ByteArray? {
        if (value == null) return null
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return bytes.toByteArray()
    }

    fun deserialize(bytes: ByteArray): Any? = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }

    /** The same path on the external storage when it was given under /sdcard; null otherwise. */
    fun toFile(path: String): File? {
        val prefix = "/sdcard"
        if (!path.startsWith(prefix)) return null
        return File(Environment.getExternalStorageDirectory(), path.removePrefix(prefix))
    }
}
