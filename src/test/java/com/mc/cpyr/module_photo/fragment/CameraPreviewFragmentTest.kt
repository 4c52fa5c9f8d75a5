/*
 * Resolves the "/photo/camera" route through ARouter to CameraPreviewFragment, attaches it to a
 * FragmentActivity and presses each of its buttons in turn. FaceTypeManager.type is set first,
 * since the hint text is checked against that type's value. ARouter's internal _ARouter class is
 * reached by reflection to set its static context and run afterInit before the route is built. The
 * presses check the flash button's drawable around a lens switch, that capture starts
 * GalleryActivity, and that the tool button finishes the host activity.
 */
package com.mc.cpyr.module_photo.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.camera.compress.FaceTypeManager
import app.databinding.layout2.CameraBinding
import app.gallery.GalleryActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_photo.widget.CainTextureView
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraPreviewFragmentTest {

    @Test
    fun itsRouteOpensThePreviewWhoseButtonsSwitchLensAndFlashOpenTheAlbumAndClose() {
        // A global setting, set before the page is created so its hint shows this type.
        FaceTypeManager.type = FaceType.CARTOON
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // On the JVM ARouter's start finds no dex files to read its own routes from, and it keeps the first
        // test's application: add its interceptor service as a device has it, and hand it this test's one.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // mContext is a static field, so it is set with a null receiver.
        router.getDeclaredField("mContext").apply { isAccessible = true }.set(null, activity.application)
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        // completion fills the postcard's destination class from the registered route groups; the
        // fragment is then built through its no-argument constructor.
        val fragment = ARouter.getInstance().build("/photo/camera").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as CameraPreviewFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding<CameraBinding>()
        // Advances the main looper's clock by one second so tasks posted or delayed up to then run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(FaceType.CARTOON.value, binding.hintText.text.toString())
        // The preview view must be the camera frame's first child.
        assertTrue(binding.cameraFrame.getChildAt(0) is CainTextureView)

        // The front lens has no flash: a hint shows and the flash stays off.
        binding.switchButton.performClick()
        // getLatestToast is non-null only if some toast was shown during the switch press.
        assertNotNull(ShadowToast.getLatestToast())
        // createdFromResId names the drawable resource the button's background was loaded from.
        assertEquals(R.drawable.photo_icon_sg_close, shadowOf(binding.switchButton.background).createdFromResId)

        binding.galleryButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.switchButton.performClick()
        // After the gallery press and another second of looper time, the next switch press shows
        // the open drawable.
        assertEquals(R.drawable.photo_icon_sg_open, shadowOf(binding.switchButton.background).createdFromResId)

        binding.captureButton.performClick()
        // nextStartedActivity takes the latest intent the shadow application recorded; its
        // component must be GalleryActivity.
        assertEquals(GalleryActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)

        binding.toolButton.performClick()
        // isFinishing is true only after finish() was called on the host activity.
        assertTrue(activity.isFinishing)
    }
}
