/*
 * Compresses one image file with Luban, then rotates, optionally mirrors and downscales the
 * compressed picture, and publishes it as FaceData through the holder's compressResult. invoke
 * only configures the compressor and registers a listener before calling launch, so the outcome
 * arrives through the listener callbacks rather than as a return value. onStart and onError clear
 * compressResult on the main thread and write a log line. onSuccess decodes the compressed file,
 * transforms and base64-encodes it, then posts a Success on the main thread.
 */
package app.changebg.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.card.model.FaceData
import app.camera.face.permission.DatabaseHolder
import app.camera.face.permission.ImageUtils
import app.codec.base64.StringDecoder
import app.codec.base64.ByteStringDecoder
import app.data.base.AppRepository
import app.data.result.ApiResult
import app.res.BuilderDecoder
import com.mc.cpyr.lib_camera.FaceType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

internal class CompressBgCoroutine(
    private val viewModel: CompressBgLiveDataHolder,
    private val context: Context,
    private val imagePath: String,
    private val rotation: Int,
    private val mirror: Int,
) {
    /**
     * The source path, target directory, size threshold and listener must all be set before launch
     * at the end, because launch starts the work with whatever has been configured.
     */
    suspend operator fun invoke() {
        val imageCompressor = Luban.with(context)
        imageCompressor.load(imagePath)

        // Use the app-private files dir only when external storage is unavailable and removable
        val outputPath = if ((StringDecoder.decodeWithKey(byteArrayOf(), 7) == Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            AppRepository.baseAppComponent.context().getExternalFilesDir("")?.absolutePath + StringDecoder.decodeWithKey(byteArrayOf(), 156)
        } else {
            val filesDir: File = AppRepository.baseAppComponent.context().filesDir
            BuilderDecoder.appendDecoded(byteArrayOf(), 204, StringBuilder().append(filesDir.absolutePath))
        }

        val file = File(outputPath)
        // The target directory is created up front so Luban has somewhere to write; the result of
        // mkdirs is not checked.
        if (!file.exists()) {
            file.mkdirs()
        }
        imageCompressor.setTargetDir(outputPath)
        // Luban leaves files under 100 KB uncompressed.
        imageCompressor.ignoreBy(100)
        imageCompressor.setCompressListener(object : OnCompressListener {
            override fun onError(throwable: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Both start and error set null, so an observer seeing null cannot tell which
                    // one happened.
                    viewModel.compressResult.value = null
                    val db = DatabaseHolder.getDatabase()
                    db.log(StringBuilder().append(ByteStringDecoder.decodeWithKey(byteArrayOf(), 94)).append(throwable?.message).toString())
                }
            }

            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.value = null
                    val db = DatabaseHolder.getDatabase()
                    db.log(StringDecoder.decodeWithKey(byteArrayOf(), 241))
                }
            }

            override fun onSuccess(file: File?) {
                // Everything in onSuccess except the final assignment runs on the thread that
                // calls the listener, not on Main.
                val db = DatabaseHolder.getDatabase()
                db.log(StringBuilder().append(StringDecoder.decodeWithKey(byteArrayOf(), 82)).append(file?.path).append(ByteStringDecoder.decodeWithKey(byteArrayOf(), 87)).append(file?.length()).toString())

                val currentRotation = rotation

                // A null or missing file yields a null bitmap, which still flows into the log, the
                // encoder and FaceData.
                val resultBitmap: Bitmap? = if (file != null && file.exists()) {
                    val matrix = Matrix()
                    // The angle is negated, so a rotation of 90 turns the picture 90 degrees the
                    // opposite way.
                    matrix.postRotate(-currentRotation.toFloat())
                    // Only mirror == 0 flips horizontally; any other value leaves the picture
                    // unmirrored.
                    if (mirror == 0) {
                        matrix.postScale(-1f, 1f)
                    }
                    val originalBitmap: Bitmap = BitmapFactory.decodeFile(file.getPath())
                    var newWidth = originalBitmap.width
                    var newHeight = originalBitmap.height
                    // Both sides shrink by 0.8 until neither exceeds 2000, truncating each time:
                    // 4000x3000 becomes 3200x2400, 2560x1920, 2048x1536, then 1638x1228.
                    while (newHeight > 2000 || newWidth > 2000) {
                        newWidth = (newWidth * 0.8f).toInt()
                        newHeight = (newHeight * 0.8f).toInt()
                    }
                    // Shrink the whole image to the reduced size instead of cutting out its top-left part
                    matrix.preScale(newWidth.toFloat() / originalBitmap.width, newHeight.toFloat() / originalBitmap.height)
                    Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true)
                } else {
                    null
                }

                val db2 = DatabaseHolder.getDatabase()
                db2.log(StringBuilder().append(StringDecoder.decodeWithKey(byteArrayOf(), 58)).append(resultBitmap?.width).append(StringDecoder.decodeWithKey(byteArrayOf(), 219)).append(resultBitmap?.height).toString())

                // The bitmap is passed even when null.
                val encodedString = ImageUtils.encodeToBase64(resultBitmap)
                val faceData = FaceData(file?.path, resultBitmap, encodedString, FaceType.BACK_CHILDHOOD)

                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.value = ApiResult.Success(faceData)
                }
            }
        })
        imageCompressor.launch()
    }
}
