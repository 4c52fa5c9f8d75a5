// Stand-in for Luban (top.zibin.luban), the picture compressor, which no registry serves. A picture larger
// than ignoreBy kilobytes is decoded at a power-of-two scale that keeps its long side within 1280 pixels and
// written as a JPEG into the target folder; a smaller one is handed back as it is. The work runs on its own
// thread, which also calls the listener.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

class Luban private constructor() {

    class Builder(val context: Context) {
        private val paths = mutableListOf<String>()
        private var targetDir: String? = null
        private var ignoreSize = 100
        private var listener: OnCompressListener? = null

        fun load(path: String) = apply { paths.add(path) }

        fun setTargetDir(dir: String) = apply { targetDir = dir }

        fun ignoreBy(kilobytes: Int) = apply { ignoreSize = kilobytes }

        fun setCompressListener(listener: OnCompressListener) = apply { this.listener = listener }

        fun launch() {
            listener?.onStart()
            Thread {
                for (path in paths) {
                    try {
                        listener?.onSuccess(compress(File(path)))
                    } catch (e: Exception) {
                        listener?.onError(e)
                    }
                }
            }.start()
        }

        private fun compress(source: File): File {
            if (source.length() <= ignoreSize * 1024L) return source
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source.path, bounds)
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
            val bitmap = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IllegalArgumentException("Not a picture: ${source.path}")
            val dir = File(targetDir ?: context.cacheDir.path).apply { mkdirs() }
            val target = File(dir, "${System.currentTimeMillis()}_${source.nameWithoutExtension}.jpg")
            target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            return target
        }
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 75

        @JvmStatic
        fun with(context: Context) = Builder(context)
    }
}

interface OnCompressListener {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(e: Throwable?)
}
