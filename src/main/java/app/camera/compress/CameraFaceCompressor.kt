/*
 * Compresses the image at path with Luban into an app-specific directory, then rotates and
 * optionally mirrors the result, encodes it to Base64 and publishes it as FaceData through
 * FaceTypeManager.listeners. The directory is chosen from the external storage state and created
 * before compression starts. Listener updates run on the main dispatcher: listeners is cleared to
 * null at start and on error, and set to a success result once a file arrives. Each phase is
 * logged through DatabaseHolder.database.
 */
package app.camera.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.common.lib.core.base.AppInitializer
import com.dn.common.lib.data.result.ApiResult
import app.card.model.FaceData
import app.camera.face.permission.DatabaseHolder
import app.camera.face.permission.ImageUtils
import app.text.decode.internal.impl.StringDecoder
import app.util.text.TextHelpers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.ByteDecoder
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * rotation is in degrees and is undone by rotating the opposite way; mirror equal to 0 adds a
 * horizontal flip, and any other value leaves the image unflipped.
 */
internal class CameraFaceCompressor(
    private val context: Context,
    private val path: String,
    private val rotation: Int,
    private val mirror: Int
) {
    fun compress() {
        // Use internal storage when external storage is removable and not available
        val targetDir =
            if (!ByteDecoder.decode(byteArrayOf(), 173).equals(
                    Environment.getExternalStorageState()
                ) && Environment.isExternalStorageRemovable()
            ) {
                TextHelpers.appendDecoded(
                    byteArrayOf(),
                    92,
                    StringBuilder().append(AppInitializer.BaseAppComponentHolder.baseAppComponent.context.filesDir.absolutePath)
                )
            } else {
                "${AppInitializer.BaseAppComponentHolder.baseAppComponent.context.getExternalFilesDir("")?.absolutePath}${ByteDecoder.decode(byteArrayOf(), 199)}"
            }
        // Creates the directory and any missing parents so Luban has somewhere to write the
        // output.
        val targetFile = File(targetDir)
        if (!targetFile.exists()) {
            targetFile.mkdirs()
        }
        // Images below 100 KB skip compression, since ignoreBy takes KB; launch() starts the work
        // and the listener below receives the outcome.
        Luban.with(context)
            .load(path)
            .setTargetDir(targetDir)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // Clearing listeners first means observers do not keep seeing a previous face
                    // result while this one is in progress.
                    GlobalScope.launch(Dispatchers.Main) {
                        FaceTypeManager.listeners.setValue(null)
                        DatabaseHolder.database.log(StringDecoder.decode(byteArrayOf(), 247))
                    }
                }

                override fun onSuccess(file: File?) {
                    DatabaseHolder.database.log("${StringDecoder.decode(byteArrayOf(), 83)}${file?.path}${StringDecoder.decode(byteArrayOf(), 124)}${file?.length()}")
                    // The bitmap stays null when Luban returns no file or the file is gone, and
                    // that null still flows into encoding and FaceData.
                    val bitmap = if (file != null && file.exists()) {
                        val matrix = Matrix()
                        // Example: rotation 90 gives postRotate(-90f), turning the image 90
                        // degrees counterclockwise; postScale then appends the flip after the
                        // rotation.
                        matrix.postRotate(-rotation.toFloat())
                        if (mirror == 0) {
                            matrix.postScale(-1f, 1f) // 水平翻转
                        }
                        val bitmapOrigin = BitmapFactory.decodeFile(file.path)
                        // With the filter flag set, the transformed copy is smoothed, and its
                        // width and height swap for 90 or 270 degree rotations.
                        Bitmap.createBitmap(
                            bitmapOrigin,
                            0,
                            0,
                            bitmapOrigin.width,
                            bitmapOrigin.height,
                            matrix,
                            true
                        )
                    } else {
                        null
                    }
                    val base64String = ImageUtils.instance.encodeToBase64(bitmap)
                    val cardData =
                        FaceData(
                            label = file?.path,
                            image = bitmap,
                            source = base64String,
                            type = FaceTypeManager.type,
                        )
                    // The result is posted on the main dispatcher because listeners is updated
                    // with setValue.
                    GlobalScope.launch(Dispatchers.Main) {
                        FaceTypeManager.listeners.setValue(ApiResult.SuccessResult(cardData))
                    }
                }

                override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        FaceTypeManager.listeners.setValue(null)
                        DatabaseHolder.database.log("${StringDecoder.decode(byteArrayOf(), 108)}${e?.message}")
                    }
                }
            }).launch()
    }
}
