/*
 * Wraps CameraX preview and image-analysis use cases behind the ZoomControl interface, tracking
 * the selected lens, a torch flag and a target resolution. buildUseCases creates both use cases
 * from the current lens and size, and stopAnimation unbinds everything, rebuilds them and binds
 * them to the stored lifecycle owner, so preview and imageAnalysis must be set by one of those
 * before any torch call touches preview. reset turns the torch off, unbinds, flips the lens and
 * rebinds. isFlinging cycles the torch flag between 0 and 1 on the back lens, and zoomIn then
 * flashes the torch briefly when the flag is 1.
 */
package app.photo.pager.contract

import android.annotation.SuppressLint
import android.util.Size

import androidx.appcompat.content.res.AppCompatResources
import camera.alpha.CameraX
import camera.alpha.ImageAnalysis
import camera.alpha.ImageAnalysisConfig
import camera.alpha.Preview
import camera.alpha.PreviewConfig
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.Executor

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import OOO0000.oOooo0oo.StringDecoder
import app.codec.base64.Base64Decoder
import app.base.library.core.common.app.AppRegistry
import app.photo.pager.util.log.Logger
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

class CameraXController(lifecycleOwner: LifecycleOwner, executor: Executor) :
    ZoomControl
{

    // Value torchState takes when armed; isFlinging compares against it, while zoomIn tests the
    // literal 1.
    private val torchOnState = 1
    private val defaultWidth = 720
    private val defaultHeight = 1280
    private var width =  defaultWidth
    private var height = defaultHeight
    // Degrees; 90 and 270 swap which of width and height getMaxScale and getCurrentScale return.
    private var orientation = 90
    private var frontFacing = true
    private var callback : Marker? = null
    private var listener: Callback2? = null
    private var torchState=0
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var preview: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    private var stateListener: Listener? = null

    init
    {
        Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 120))
        this.lifecycleOwner = lifecycleOwner
        this.frontFacing = true
        this.orientation = 90
    }

    // Reports the torch flag, 0 or 1, not a zoom value.
    override fun getMinScale():Int
    {
        return torchState
    }

    override fun getMaxScale(): Int
    {
        // Example: with orientation 90 and the default 720 by 1280 size this returns 1280; at 0 or
        // 180 it returns 720.
        return  (if (orientation==90 || orientation==270) height else width)
    }

    override fun getOrientation(): Int
    {
        return orientation
    }

    override fun reset()
    {
        // Order matters: the torch is switched off on the current preview before zoomOut unbinds
        // it, and the lens flip must come before stopAnimation so the rebuilt use cases pick up
        // the new lens.
        preview.enableTorch(false)
        zoomOut()
        frontFacing = !frontFacing

        stopAnimation()
    }

     override fun setItemListener(listener: Callback2)
    {
        this.listener = listener
    }

    override fun isZoomed(): Boolean
    {
        // True means the front lens is selected.
        return frontFacing
    }

    override fun setZoomable(zoomable: Boolean)
    {
        frontFacing=zoomable
    }

    override fun zoomIn()
    {
        Logger.getInstance().log(Base64Decoder.decodeWithKey(byteArrayOf(), 206) + frontFacing+ StringDecoder.decode(byteArrayOf(), 57) + torchState)
        // Flashes only on the back lens with the torch flag armed; otherwise nothing happens.
        if (!frontFacing && torchState==1)
        {
            preview.enableTorch(true)

            // Switch the torch off again after a short flash
            MainScope().launch {
                // After 500 ms on the main thread the torch is switched off through whatever use
                // case the preview field holds at that moment.
                delay(500)
                preview.enableTorch(false)
            }
        }
    }

    override fun isFlinging(): Boolean
    {
        // Front lens: the flag is left alone and false is returned after the toast.
        if (frontFacing)
        {
            // Front camera: show an info toast and leave the torch state unchanged
            val message = Base64Decoder.decodeWithKey(byteArrayOf(), 106)
            val application = AppRegistry.baseAppComponent.application()
            Toasty.custom(
                application,
                message,
                AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, R.color.infoColor),
                ContextCompat.getColor(application, R.color.defaultTextColor),
                0,
                true,
                true
            ).show()

            return false
        }
        else
        {
            //flashlight
            if(torchState==0)
            {
                // Back lens: 0 becomes 1 and returns true, 1 becomes 0 and returns false, so
                // successive calls alternate true and false.
                torchState = torchOnState
                return true
            }
            else if (torchState==torchOnState)
                torchState = 0
            return false
        }
    }


    @SuppressLint("RestrictedApi")
    override fun zoomOut()
    {
        CameraX.getCameraWithLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        // Unbinding stops the camera; only stopAnimation binds use cases again.
        CameraX.unbindAll()
    }

    fun setCallback(callback: Marker) {
        this.callback = callback
    }

    override fun getCurrentScale():Int
    {
        // Counterpart of getMaxScale: 720 for orientation 90 with the default size.
        return  (if (orientation==90 || orientation==270) width else height)
    }

    override fun setScaleListener(listener: Listener)
    {
        this.stateListener = listener
    }

    fun buildUseCases()
    {
        // Each rebuild disarms the torch flag so a newly bound camera starts with it at 0.
        torchState=0
        preview = Preview(
            PreviewConfig.Builder().setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
                .setTargetResolution(Size(width, height)).build()
        )
        // Preview output updates are received and ignored here.
        preview.setOnPreviewOutputUpdateListener(object : Preview.OnPreviewOutputUpdateListener {
            override fun onUpdated(output: Preview.PreviewOutput) {
            }
        })

        // Image analysis use case with the same lens and resolution as the preview
        imageAnalysis = ImageAnalysis(
            ImageAnalysisConfig.Builder()
                .setLensFacing(if (frontFacing) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
                .setTargetResolution(Size(width, height))
                .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
                .build()
        )
    }

    override fun stopAnimation()
    {
        // Unbind, rebuild, then bind, so use cases built for the current lens replace the old
        // ones.
        CameraX.unbindAll()

        buildUseCases()

        CameraX.bindToLifecycle(lifecycleOwner, preview, imageAnalysis)

        // The torch starts off after every rebind, matching the flag reset in buildUseCases.
        preview.enableTorch(false)
    }
}
