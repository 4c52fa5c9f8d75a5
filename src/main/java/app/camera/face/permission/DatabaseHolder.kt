/*
 * Hands out the application logger registered under one decoded key, so every accessor returns
 * AppLogger's instance for that key.
 */
package app.camera.face.permission

import com.base.core.lib.logging.log.AppLogger
import core.strings.StringCipher

object DatabaseHolder {

    /**
     * Decoded once when the object loads, then reused for each lookup.
     */
    val key: String = StringCipher.decode(byteArrayOf(), 159)

    @JvmStatic
    fun getDatabase(): AppLogger.Logger {
        return AppLogger.getInstance(key)
    }

    @JvmStatic
    fun getInstance(): AppLogger.Logger = getDatabase()

    val database: AppLogger.Logger
        @JvmName("databaseLogger") get() = getDatabase()
    val db: AppLogger.Logger get() = getDatabase()
}
