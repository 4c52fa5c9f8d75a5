/*
 * Builds a fixed file path inside the app's external Pictures directory, using the context from
 * the application registry.
 */
package app.camera.compress

import android.os.Environment
import com.base.core.lib.app.registry.AppRegistry
import com.util.text.codec.strings.ByteDecoder
import core.strings.StringCipher
import java.io.File

object PicturePathProvider {

    init {
        // Decodes the object's string constants on load; the results are unused.
        StringCipher.decode(byteArrayOf(), 157)
        StringCipher.decode(byteArrayOf(), 106)
        StringCipher.decode(byteArrayOf(), 130)
        StringCipher.decode(byteArrayOf(), 151)
    }

    fun getPicturePath(): String {
        // When external storage is unavailable, getExternalFilesDir returns null, so the name is
        // resolved against the working directory instead.
        return File(
            AppRegistry.baseAppComponent.context().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath,
            ByteDecoder.decode(byteArrayOf(), 37)
        ).absolutePath
    }
}
