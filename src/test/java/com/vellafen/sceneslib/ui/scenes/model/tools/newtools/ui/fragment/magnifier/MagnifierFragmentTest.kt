package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.ImageFormat
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.ZoomState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.magnifier.listeners.ZoomTouchListener
import app.data.kvlite.KvPrefs
import app.res.anim.SceneResources
import app.res.anim.ViewIds
import com.core.client.app.base.helper.ExpiringCache
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration
import java.lang.reflect.Proxy
import va.es.o.ContainerActivity

@RunWith(RobolectricTestRunner::class)
class MagnifierFragmentTest {

    // The app's key-value store lives across tests, and its hidden keys all read as "": start from an empty one.
    @Before
    fun clearStore() {
        KvPrefs.getSharedPrefs().edit().clear().commit()
    }

    @Test
    fun itsRouteOpensThePageWhichAsksForTheCameraAndItsBackButtonClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/new_tools/magnifier").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as MagnifierFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)

        // The brightness bar spans the system brightness's 0-255: its top is full brightness.
        fragment.mBinding.sbSpeed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(1f, activity.window.attributes.screenBrightness, 0.01f)

        // The zoom bar's steps are the camera's zoom ratios (ZoomSeekListener): its top asks for 8x, not 100x.
        val ratios = ArrayList<Any>()
        fragment.cameraControl = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CameraControl::class.java)) { _, method, args ->
            if (method.name == "setZoomRatio") ratios.add(args[0])
            null
        } as CameraControl
        fragment.mBinding.sbIso.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(listOf(8f), ratios)

        // A pinch writes its zoom step into the bar (ZoomTouchListener): the turned bar's thumb moves along its length.
        shadowOf(Looper.getMainLooper()).idle()
        val zoom = object : ZoomState {
            override fun getZoomRatio() = 2f
            override fun getMaxZoomRatio() = 8f
            override fun getMinZoomRatio() = 1f
            override fun getLinearZoom() = 0f
        }
        ZoomTouchListener(fragment, MutableLiveData<ZoomState>(zoom)).onScale2(2f)
        val bar = fragment.mBinding.sbIso
        assertEquals(4, bar.progress)
        assertEquals(bar.height / 2f, bar.thumb.bounds.exactCenterX(), bar.thumb.intrinsicWidth / 2f)
        // A finger dragged from the brightness bar's top to its middle takes the screen to half brightness.
        val brightness = fragment.mBinding.sbSpeed
        brightness.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        brightness.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0f, brightness.height / 2f, 0))
        assertEquals(0.5f, activity.window.attributes.screenBrightness, 0.01f)

        fragment.mBinding.shootModeTv.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun inTheRoutedPagesHostARefusedCameraClosesThePage() {
        // The page asks its activity (code 101) and hears the answer through the host: refused, it closes.
        // The host takes the page's path under a hidden extra key, which comes out empty.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java).putExtra("", "/new_tools/magnifier")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is MagnifierFragment)

        activity.onRequestPermissionsResult(101, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun madeAgainWhileTheCameraIsAskedForThePageWaitsForTheAnswerWithItsBrightnessBarAtTheScreensOwn() {
        // The system still asks when the page is made again (a rotation, or a return to a process that was let go):
        // the page asks again and Android answers that second ask at once with nothing, which is no refusal.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java).putExtra("", "/new_tools/magnifier")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        // The brightness bar taken to half before: the new window is at the screen's own brightness, and the bar shows so.
        val bar = (page.get().supportFragmentManager.findFragmentById(android.R.id.content) as MagnifierFragment).mBinding.sbSpeed
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, bar.height / 2f, 0))
        val again = page.recreate().get()
        assertFalse(again.isFinishing)
        assertEquals(-1f, again.window.attributes.screenBrightness, 0f)
        assertEquals(0, (again.supportFragmentManager.findFragmentById(android.R.id.content) as MagnifierFragment).mBinding.sbSpeed.progress)

        // The user's answer reaches the page made again.
        again.onRequestPermissionsResult(101, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(again.isFinishing)
    }

    @Test
    fun aPicturePickedFromTheGalleryHandsItsFileOnToThePageThatShowsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MagnifierFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val picked = Uri.parse("content://media/external/images/media/7")
        // The media store answers the columns that it is asked for; the picture's file is its DATA column.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { addRow(columns!!.map { if (it == MediaStore.Images.Media.DATA) "/sdcard/DCIM/picked.jpg" else null }) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })

        // The file goes to the shared cache, both under hidden keys (so under ""); the page that shows it opens
        // through a hidden route, which ARouter refuses.
        ExpiringCache.instance = null
        assertThrows(HandlerException::class.java) {
            fragment.onActivityResult(fragment.galleryRequestCode, Activity.RESULT_OK, Intent().setData(picked))
        }
        assertEquals("/sdcard/DCIM/picked.jpg", ExpiringCache.getInstance().get(""))
    }

    // The page opened by its route with the camera granted, once the camera has started.
    private fun openWithTwoCameras(): MagnifierFragment {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // A back and a front camera, with what CameraX reads as it starts (it binds no use case to them here).
        val streams = StreamConfigurationMapBuilder.newBuilder()
        for (format in intArrayOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21)) streams.addOutputSize(format, Size(1280, 720))
        for (facing in 0..1) shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("$facing",
            ShadowCameraCharacteristics.newCameraCharacteristics().also {
                shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing)
                shadowOf(it).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
                shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
                shadowOf(it).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/new_tools/magnifier").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as MagnifierFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // CameraX starts on its own threads and retries on the clock, then tells the page on the main thread.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (sensors.listeners.isNotEmpty()) break
            Thread.sleep(20)
        }
        return fragment
    }

    @Test
    fun theOrientationSensorThatTheCameraTurnsOnIsOneAtATimeAndOffOnceThePageCloses() {
        val fragment = openWithTwoCameras()
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        assertEquals(1, sensors.listeners.size)

        fragment.mBinding.tvErrorTip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sensors.listeners.size)

        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun aLensSwitchShowsTheNewCameraAt1xWithItsTorchOffAndTheFlashlightComesOnAtTheFirstTapBack() {
        val fragment = openWithTwoCameras()
        val torch = ArrayList<Any>()
        val control = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CameraControl::class.java)) { _, method, args ->
            if (method.name == "enableTorch") torch.add(args[0])
            Futures.immediateFuture<Void>(null)
        } as CameraControl
        // The flashlight button, tapped by its layout id, is the binding's backBt; the lens switch is its tvErrorTip.
        val tap = { view: View -> fragment.cameraControl = control; view.performClick() }
        val flashlight = fragment.requireView().findViewById<View>(ViewIds.ib_btn_flashlight)
        // the torch is off at open, and the flashlight shows so
        assertEquals(SceneResources.ic_magnifier_shooting_flashlight_not, shadowOf(flashlight.background).createdFromResId)
        tap(flashlight)
        // a pinch has zoomed to 4x (ZoomTouchListener writes the bar)
        fragment.mBinding.sbIso.progress = 4
        tap(fragment.mBinding.tvErrorTip)
        // the camera starts again on the front lens, at 1x and its torch off
        assertEquals(CameraSelector.DEFAULT_FRONT_CAMERA, fragment.zoomState)
        assertEquals(0, fragment.mBinding.sbIso.progress)
        assertEquals(SceneResources.ic_magnifier_shooting_flashlight_not, shadowOf(flashlight.background).createdFromResId)
        tap(fragment.mBinding.tvErrorTip)

        tap(flashlight)
        assertEquals(listOf(true, true), torch)
        assertEquals(SceneResources.ic_magnifier_shooting_flashlight_sel, shadowOf(flashlight.background).createdFromResId)
    }
}
