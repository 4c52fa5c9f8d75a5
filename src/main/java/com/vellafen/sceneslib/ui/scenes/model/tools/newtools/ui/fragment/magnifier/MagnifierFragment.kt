/*
 * Shows a live camera preview, starting with the back camera, and wires its buttons and seek bars
 * to listeners that each receive this fragment. On view setup it checks the required permissions,
 * then either starts the camera or asks for them and starts once they are granted. It also builds
 * the analysis use case, reads a system setting, and reads a stored flag that decides whether the
 * hint shows. startCamera waits for the camera provider on the main thread, binds preview, capture
 * and analysis to this fragment's lifecycle, keeps the capture rotation in step with the device,
 * and then attaches pinch zoom. onStop and onDestroy unbind every use case.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base.binding.BaseBindingFragment
import app.ui.common.view.ToastUtils
import app.res.anim.LayoutIds
import app.ui.binding3.CameraPreviewBinding
import com.app.scenes.ui.main.model.tool.kit.common.PermissionConfig
import app.tools.ui.StorageDirs
import app.magnifier.listeners.BrightnessListener
import app.magnifier.listeners.FinishClick
import app.magnifier.listeners.GalleryClickListener
import app.magnifier.listeners.FlashlightToggleClick as PreviewSelectionListener
import app.magnifier.listeners.SaveImageClickListener
import app.magnifier.listeners.ToggleModeClickListener
import app.magnifier.listeners.ZoomSeekListener
import app.magnifier.listeners.ZoomTouchListener
import app.scenes.ui.screens.model.tools.newtools.picture.vm.SimpleViewModel
import app.scenes.ui.screens.model.tools.newtools.picture.vm.ViewModelFactory
import app.data.kvlite.KvPrefs
import com.core.client.app.base.helper.ExpiringCache as DataHolder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraXPreviewViewTouchListener2
import com.tools.text.codec.core.StringDecoder
import java.io.File
import java.util.concurrent.Executors

/**
 * Registered with ARouter under the path above; its fields are shared state between initView,
 * startCamera, the result callbacks and the listeners created with this fragment.
 */
@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseBindingFragment<CameraPreviewBinding, SimpleViewModel>() {
    /**
     * 预览宽高比
     */
    private var aspectRatio = 1

    /**
     * Holds the integer read from a system setting in initView, or 0 when that read throws.
     */
    var systemSettingValue = 0

    /**
     * Set in startCamera's provider callback and null until then, so the ?. unbind calls in onStop
     * and onDestroy do nothing if the camera never started.
     */
    private var cameraService: ProcessCameraProvider? = null

    var hasPermission = false

    private var preview: Preview? = null

    /**
     * Replaced on each startCamera before the orientation listener is enabled, so it is non-null
     * whenever that listener writes its rotation.
     */
    var imageCapture: ImageCapture? = null

    /**
     * Assigned only after a successful bind; bindTouchListener reads it, and any earlier read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cameraInfo: CameraInfo

    /**
     * Tag for the bind-failure log in startCamera, decoded once when the fragment is created.
     */
    val logTag = StringDecoder.decodeString(byteArrayOf(), 61)

    private val mainExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    /**
     * Set in initView to the directory that StorageDirs.getMediaCacheDir returns.
     */
    var photoFile: File? = null

    /**
     * 闪光灯开启状态
     */
    var flashEnabled = false

    /**
     * Taken from the bound camera in startCamera; it is public and lateinit, so a read before the
     * first successful bind throws.
     */
    lateinit var cameraControl: CameraControl

    /**
     * Assigned in initView after the startCamera call there; this order still works because the
     * bind runs later, in a callback posted to the main thread.
     */
    private lateinit var cameraAnalysis: ImageAnalysis

    /**
     * Passed as the camera selector to bindToLifecycle; it changes only through setZoomState, and
     * a change takes effect at the next startCamera call.
     */
    var zoomState = CameraSelector.DEFAULT_BACK_CAMERA
        private set
    /**
     * 设置使用的摄像头
     *
     * @param zoomState 摄像头选择器
     */
    fun setZoomState(zoomState: CameraSelector) {
        this.zoomState = zoomState
    }

    private var camera: Camera? = null

    // The orientation listener that startCamera turned on; the next start and onStop turn it off.
    private var orientationListener: OrientationEventListener? = null

    /**
     * 镜头朝向
     */
    var lensFacing = CameraSelector.LENS_FACING_BACK

    override fun getLayoutId(): Int {
        return LayoutIds.magnifier_fragment
    }

    override fun getViewModel(): SimpleViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(SimpleViewModel::class.java)
    }

    /**
     * If permissions are already granted, the camera starts at once; otherwise the answer arrives
     * in onRequestPermissionsResult under code 101.
     */
    override fun initView() {
        if (hasCameraPermissions()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(requireActivity(), PermissionConfig.REQUIRED_PERMISSIONS, 101)
        }

        mBinding.hintText.setOnClickListener(FinishClick(this))
        mBinding.flashButton.setOnClickListener(SaveImageClickListener(this))
        mBinding.captureButton.setOnClickListener(PreviewSelectionListener(this))
        mBinding.backButton.setOnClickListener(GalleryClickListener(this))
        // A page made again (a rotation) has a new window at the screen's own brightness: its bar shows so, as when the page opened.
        mBinding.leftSeekbar.progress = 0
        mBinding.leftSeekbar.setOnProgressCallback(BrightnessListener(this))
        mBinding.rightSeekbar.setOnProgressCallback(ZoomSeekListener(this))
        mBinding.labelText.setOnClickListener(ToggleModeClickListener(this))
        /**
         * 按预览比例选择分析分辨率
         */
        val targetSize =
            if (aspectRatio == 0)
                // aspectRatio is 1, the 16:9 constant in CameraX, so the else branch picks
                // 720x1280, a portrait 9:16 target; a value of 0 (4:3) would give 720x960.
                Size(720, 960)
            else
                Size(720, 1280)
        /**
         * 创建实例 imageAnalysis，只保留最新帧
         */

        cameraAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(targetSize)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // 读取系统设置项
        systemSettingValue = try {
            // Any failure, including a setting that does not exist, is printed and replaced by 0.
            Settings.System.getInt(requireActivity().contentResolver, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 250))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // The flag defaults to false when absent, so the hint stays visible until true is stored
        // under this key.
        if (!KvPrefs.getBoolean(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 0), false)) {
            mBinding.hintText.visibility = View.VISIBLE
        } else {
            mBinding.hintText.visibility = View.GONE
        }
        photoFile = StorageDirs.getMediaCacheDir(requireContext())

    }
    /**
     * 相册选取图片的请求码
     */
    var galleryRequestCode = 2
    /**
     * picker选择返回处理
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        回传数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the gallery request code is handled; a cancelled pick or a result with no intent
        // leaves the page as it is.
        if (requestCode == galleryRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val contentResolver = requireActivity().contentResolver
                val uri = data.data
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                // Reads the file-path column from the first row for the picked URI, so the path,
                // not the URI, is what gets passed on.
                val cursor = contentResolver.query(uri!!, filePathColumn, null, null, null)
                cursor?.moveToFirst()
                val selectedFilePath = cursor!!.getString(cursor.getColumnIndex(filePathColumn[0]))
                // 读取结束，关闭游标
                cursor.close()
                // Both entries go into the shared holder before navigation, so they are already in
                // place when the next route opens.
                val dataHolder = DataHolder.getInstance()
                dataHolder.put(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 57), 2)
                dataHolder.put(StringDecoder.decodeString(byteArrayOf(), 209), selectedFilePath)
                ARouter.getInstance()
                    .build(StringDecoder.decodeString(byteArrayOf(), 15))
                    .navigation()
            }
        }
    }



    override fun onDestroy() {
        // Releases every bound use case before the view is torn down.
        cameraService?.unbindAll()
        mBinding.flashButton.postInvalidate()
        super.onDestroy()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only code 101 is handled, the code initView uses. The grant is checked again through
        // hasCameraPermissions rather than grantResults, so every required permission must be
        // held; otherwise a message shows and the host activity closes.
        if (requestCode == 101) {
            if (hasCameraPermissions()) {
                startCamera()
            } else {
                ToastUtils.showToast(StringDecoder.decodeString(byteArrayOf(), 17))
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Unbinds the use cases and stops orientation updates, so the listener no longer writes to
     * imageCapture while the page is hidden.
     */
    override fun onStop() {
        cameraService?.unbindAll()
        orientationListener?.disable()
        mBinding.flashButton.postInvalidate()
        super.onStop()
    }

    @SuppressLint("RestrictedApi", "WrongConstant")
    fun startCamera() {
        // A camera starts at 1x, also after a lens switch: the zoom bar shows so, as when the page opened.
        mBinding.rightSeekbar.progress = 0
        val executor = Executors.newSingleThreadExecutor()
        // The provider future completes asynchronously. Its listener is posted to the main
        // executor, so all binding and view access below runs on the main thread after initView
        // has returned.
        val future = ProcessCameraProvider.getInstance(requireContext())
        executor.run {
            future.addListener({
                cameraService = future.get()
                preview = Preview.Builder()
                    .build()
                    .also { it.setSurfaceProvider(mBinding.previewView.surfaceProvider) }
                imageCapture = ImageCapture.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .build()
                val orientationEventListener = object : OrientationEventListener(requireContext()) {
                    override fun onOrientationChanged(orientation: Int) {
                        // Maps the sensor angle to the opposite display rotation so capture
                        // rotation follows how the device is held. For example, 100 degrees falls
                        // in 45..134 and gives ROTATION_270, while 330, 20 and ORIENTATION_UNKNOWN
                        // (-1) all give ROTATION_0.
                        val rotation = when (orientation) {
                            in 45..134 -> Surface.ROTATION_270
                            in 135..224 -> Surface.ROTATION_180
                            in 225..314 -> Surface.ROTATION_90
                            else -> Surface.ROTATION_0
                        }
                        imageCapture!!.targetRotation = rotation
                    }
                }
                orientationListener?.disable()
                orientationListener = orientationEventListener
                orientationEventListener.enable()

                try {
                    // Clearing earlier bindings first lets a repeated start, for example after
                    // setZoomState, bind a fresh set of use cases to a possibly different camera.
                    cameraService?.unbindAll()
                    camera = cameraService?.bindToLifecycle(
                        this@MagnifierFragment,
                        zoomState,
                        preview,
                        imageCapture,
                        cameraAnalysis
                    )
                    // cameraInfo and cameraControl are refreshed from each new bind, so after a
                    // lens change they refer to the current camera.
                    cameraInfo = camera!!.cameraInfo
                    cameraControl = camera!!.cameraControl
                    bindTouchListener()
                } catch (exc: Exception) {
                    // A failed bind, such as an unsupported selector or use-case combination, is
                    // only logged; the preview stays empty and cameraInfo and cameraControl keep
                    // their earlier values.
                    Log.e(logTag, OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 32), exc)
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        }
    }

    /**
     * 是否已获得全部所需权限
     *
     * @return
     */
    fun hasCameraPermissions(): Boolean {
        // all() is true for an empty list, so with no required permissions the camera starts
        // without asking.
        return PermissionConfig.REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 为预览视图绑定缩放手势
     */
    private fun bindTouchListener() {
        // This is the camera's zoom LiveData, not the fragment's selector field; ZoomTouchListener
        // receives it together with this fragment.
        val zoomStateData = cameraInfo.zoomState
        val listener = CameraXPreviewViewTouchListener2(requireContext())
            .apply {
                touchCallback = ZoomTouchListener(this@MagnifierFragment, zoomStateData)
            }
        // Replaces any earlier touch listener, so after each start one handler is tied to the
        // current camera's zoom data.
        mBinding.previewView.setOnTouchListener(listener)
    }

}
