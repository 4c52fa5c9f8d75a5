package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MotionEvent
import androidx.camera.core.CameraControl
import androidx.fragment.app.FragmentActivity
import app.data.kvlite.KvPrefs
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
}
