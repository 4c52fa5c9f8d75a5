/*
 * Runs a camera preview screen. It passes a TextureView's surface events to a CameraRenderer as
 * messages on the renderer's handler, and it routes button taps to a zoom controller and to the
 * renderer. onResume builds a new renderer and CameraXController, registers this fragment as their
 * callbacks, requests permissions and stores itself in the shared AppState. onPause and onStop
 * undo that and quit the renderer's looper. The click listeners set in initLayout read the
 * controller and renderer, which are lateinit, so a tap before the first onResume would throw.
 */
package com.mc.cpyr.module_photo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.module_photo.camera.render.CameraRenderer
import com.mc.cpyr.module_photo.widget.CainTextureView
import com.tencent.mmkv.MMKV
import java.util.Objects
import app.photo.core.main.DrawableIds
import app.photo.core.main.ResourceIds
import app.databinding.layout2.CameraBinding
import app.photo.viewmodel.CameraPreviewCallback
import app.photo.core.main.permission.CapturePermissionCallback
import app.photo.pager.contract.AppState
import app.photo.pager.contract.CameraXController
import app.photo.pager.contract.Callback2
import app.photo.pager.contract.Flag
import app.photo.pager.contract.Listener
import app.photo.pager.contract.Marker
import app.photo.pager.contract.ZoomControl
import app.camera.compress.FaceTypeManager
import app.camera.face.permission.DatabaseHolder
import app.camera.face.permission.PermissionRequester
import app.ui.core.ext.setDebouncedClickListener
import app.debug.EventDispatcher
import app.codec.base64.Base64Decoder
import app.base.mvvm.core.common.fragment.BaseBindingFragment
import lib.ByteDecoder

@Route(path = "/photo/camera")
class CameraPreviewFragment: BaseBindingFragment(), Marker, Listener, Callback2, Flag {

    /**
     * Set to AppState.instance in onResume. The seek bar listener and onPause read it, so they
     * throw UninitializedPropertyAccessException if they run before the first onResume.
     */
    lateinit var cameraSession: AppState
    /**
     * initLayout uses this default MMKV instance to keep usage counters.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        const val INITIAL_STATE = 0  // 0b00
    }

    /**
     * A new instance is assigned on every onResume, so the surface listener and the buttons always
     * use the latest renderer.
     */
    lateinit var renderer: CameraRenderer
    lateinit var controller: ZoomControl


    lateinit var textureView: CainTextureView
    /**
     * Posts what codes 1 and 3 to the renderer's handler; the renderer's handler defines what they
     * mean. Code 1 carries the SurfaceTexture as its object. resize is called directly on the
     * calling thread, not through the handler.
     */
    val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            val message = renderer.handler.obtainMessage(1, surface)
            renderer.handler.sendMessage(message)
            renderer.resize(width, height)
        }

        // Returning true tells TextureView to release the SurfaceTexture itself once this callback
        // returns.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            val message = renderer.handler.obtainMessage(3)
            renderer.handler.sendMessage(message)
            DatabaseHolder.database.log(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 216))
            return true
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            renderer.resize(width, height)
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    /**
     * Sets the switch button icon from controller.minScale: 1 gives the open icon, and any other
     * value gives the close icon.
     */
    fun updateFlashIcon() {
        if (controller.minScale == 1) {
            binding<CameraBinding>().switchButton.setBackgroundResource(DrawableIds.photo_icon_sg_open)
        } else {
            binding<CameraBinding>().switchButton.setBackgroundResource(DrawableIds.photo_icon_sg_close)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun initLayout() {
        // Reads the stored count, using 1 if none is stored, and writes count+1. On a first launch
        // the stored value becomes 2. The key for reading and the key for writing are decoded
        // separately.
        mmkv.encode(Base64Decoder.decodeWithKey(byteArrayOf(), 14), mmkv.decodeInt(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 140), 1) + 1)
        // Adds to one counter for each face type ordinal from 0 to 3. Any other ordinal adds to no
        // type counter. For example, ordinal 2 with nothing stored writes 2.
        when (FaceTypeManager.type.ordinal) {
            0 -> {
                mmkv.encode(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 124), mmkv.decodeInt(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 179), 1) + 1)
            }
            1 -> {
                mmkv.encode(Base64Decoder.decodeWithKey(byteArrayOf(), 175), mmkv.decodeInt(Base64Decoder.decodeWithKey(byteArrayOf(), 9), 1) + 1)
            }
            2 -> {
                mmkv.encode(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 47), mmkv.decodeInt(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 20), 1) + 1)
            }
            3 -> {
                mmkv.encode(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 114), mmkv.decodeInt(Base64Decoder.decodeWithKey(byteArrayOf(), 84), 1) + 1)
            }
        }
        binding<CameraBinding>().hintText.text = FaceTypeManager.type.value

        // If the fragment is detached, activity is null and the finish call does nothing.
        binding<CameraBinding>().toolButton.setDebouncedClickListener {
            EventDispatcher.onError(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 224))
            FaceTypeManager.logFaceType(Base64Decoder.decodeWithKey(byteArrayOf(), 190))
            activity?.finish()
        }

        binding<CameraBinding>().switchButton.setDebouncedClickListener {
            EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 93))

            // This value is only logged. The icon is then refreshed from minScale, not from this
            // value.
            val currentState = controller.isFlinging
            DatabaseHolder.database.log(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 149) + currentState)
            updateFlashIcon()
        }

        binding<CameraBinding>().galleryButton.setDebouncedClickListener {
            EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 237))

            // Turns the flash button back on after a flash tap turned it off, then resets the
            // controller.
            binding<CameraBinding>().flashButton.isEnabled = true
            controller.reset()
        }

        binding<CameraBinding>().captureButton.setDebouncedClickListener {
            EventDispatcher.onError(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 106))
            // The result of the permission request goes to the shared CapturePermissionCallback
            // object.
            PermissionRequester.requestPermissions(
                fragment = this,
                permissions = arrayOf(
                ),
                callback = CapturePermissionCallback
            )
        }

        binding<CameraBinding>().flashButton.setDebouncedClickListener {
            EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 252))

            // Turns the button off so repeated taps can't post more code-4 messages. A gallery tap
            // or the next onResume turns it back on.
            binding<CameraBinding>().flashButton.isEnabled = false
            DatabaseHolder.database.log(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 109) + controller.isZoomed)
            controller.zoomIn()
            // The flag is written while holding renderer.lock and before message 4 is posted, so
            // it is already set when the handler gets that message.
            synchronized(renderer.lock) {
                renderer.state.running = true
            }
            renderer.handler.sendEmptyMessage(4)
        }



        // Unlike the other buttons, this one has no debounce. INVISIBLE keeps the seek bar's
        // layout space. Any state other than VISIBLE, GONE included, switches to VISIBLE.
        binding<CameraBinding>().closeButton.setOnClickListener {
            EventDispatcher.onError(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 8))
            val seekBarVisibility = binding<CameraBinding>().seekBar.visibility
            if (seekBarVisibility == View.VISIBLE) {
                binding<CameraBinding>().seekBar.visibility = View.INVISIBLE
            } else {
                binding<CameraBinding>().seekBar.visibility = View.VISIBLE
            }
        }
        binding<CameraBinding>().seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                // Maps progress to a scale. For example, progress 50 gives 0.5f. The top value
                // depends on the seek bar's max in the layout.
                val scale = progress * 1.0f / 100f
                // zoom and targetZoom get the same value, so the two never differ after a drag.
                cameraSession.helper.zoom = scale
                cameraSession.helper.targetZoom = scale
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })

    }

    /**
     * attachToRoot is false because the fragment framework adds the root view itself.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<CameraBinding>(inflater, ResourceIds.photo_fragment_camera_preview, parent, false, null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        DatabaseHolder.database.log(Base64Decoder.decodeWithKey(byteArrayOf(), 251))
        super.onDetach()
    }


    /**
     * Zooms out and clears AppState.store so the shared state no longer points at this fragment.
     * Then it quits the looper while holding the same renderer monitor that onResume uses to start
     * it. quitSafely still runs messages that were already due.
     */
    override fun onPause() {
        super.onPause()
        DatabaseHolder.database.log(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 106))
        Objects.requireNonNull(renderer)

        controller.zoomOut()
        cameraSession.store = null
        synchronized(renderer) {
            renderer.looper?.quitSafely()
        }
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 63))
        DatabaseHolder.database.log(Base64Decoder.decodeWithKey(byteArrayOf(), 60))
        FaceTypeManager.logFaceType(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 70))
        // The order matters: session first, then the renderer, then the controller. The store is
        // set last, once everything it points to exists.
        cameraSession = AppState.instance
        renderer = CameraRenderer(requireContext())

        // The started flag is checked and set while holding the renderer's monitor, so start runs
        // at most once for each renderer instance.
        synchronized(renderer) {
            if (!renderer.started) {
                renderer.start()
                renderer.started = true
            }
        }

        // Controller callbacks run on the main thread. The cast is needed because setCallback is
        // only on CameraXController.
        controller = CameraXController(this, ContextCompat.getMainExecutor(requireContext()))
        (controller as CameraXController).setCallback(this)
        controller.setItemListener(this)
        controller.setScaleListener(this)
        controller.setZoomable(true)
        // CameraPreviewCallback keeps a reference to this fragment so it can act when the
        // permission result arrives.
        PermissionRequester.requestPermissions(
            fragment = this,
            permissions = arrayOf(
            ),
            callback = CameraPreviewCallback(this)
        )
        updateFlashIcon()
        // Turns flash back on in case the last flash tap turned it off before a pause.
        binding<CameraBinding>().flashButton.isEnabled = true
        cameraSession.store = this
    }

    /**
     * Quits the looper again after onPause did the same. A second quit on a looper that is already
     * quitting does nothing.
     */
    override fun onStop() {
        super.onStop()
        DatabaseHolder.database.log(Base64Decoder.decodeWithKey(byteArrayOf(), 108))
        synchronized(renderer) {
            renderer.looper?.quitSafely()
        }
    }


}
