/*
 * Switches the camera flashlight with CameraManager.setTorchMode and records the requested state
 * in torchEnabled. turnOn fetches the CameraManager before using it, so it must run before
 * turnOff, whose read of the lateinit field would otherwise throw. Camera errors are only printed,
 * and the flag still changes.
 */
package app.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.appcontext.getAppContext
import app.codec.StringDecoder
import app.util.codec.TextDecoder
import kotlin.jvm.internal.Intrinsics

object TorchController {
    lateinit var cameraManager: CameraManager
    var torchEnabled = false

    fun turnOff() {
        if (!torchEnabled) return
        // setTorchMode exists only from API 23 (M); below it this method throws
        // UninitializedPropertyAccessException with a decoded message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val msg = StringDecoder.decodeString(byteArrayOf(), 127)
            Intrinsics.throwUninitializedPropertyAccessException(msg)
        }
        try {
            val camera = cameraManager
            val cameraId = StringDecoder.decodeString(byteArrayOf(), 121)
            camera.setTorchMode(cameraId, false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        torchEnabled = false
    }

    fun turnOn() {
        initCameraManager()
        if (torchEnabled) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val camera = cameraManager
                val cameraId = StringDecoder.decodeString(byteArrayOf(), 140)
                camera.setTorchMode(cameraId, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Before API 23 there is no torch API; the loop throws on the first system feature
            // whose name equals the decoded string, and otherwise the flag is set anyway.
            val pm = getAppContext().packageManager
            for (f in pm.systemAvailableFeatures) {
                if (StringDecoder.decodeString(byteArrayOf(), 23) == f.name) {
                    val msg = TextDecoder.decodeText(byteArrayOf(), 88)
                    Intrinsics.throwUninitializedPropertyAccessException(msg)
                }
            }
        }
        torchEnabled = true
    }

    fun initCameraManager() {
        torchEnabled = false
        cameraManager = getAppContext().getSystemService(StringDecoder.decodeString(byteArrayOf(), 84)) as CameraManager
    }
}
