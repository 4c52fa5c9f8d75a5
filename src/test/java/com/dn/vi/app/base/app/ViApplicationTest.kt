package com.dn.vi.app.base.app

import app.gallery.GalleryActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViApplicationTest {

    @Test
    fun theRouterThatTheAppStartsOpensAnActivityRoute() {
        val app = RuntimeEnvironment.getApplication()
        // The camera page's album button takes this route (CapturePermissionCallback); activity routes pass ARouter's
        // interceptor service, which its start finds among ARouter's own routes.
        ARouter.getInstance().build("/photo/gallery").navigation(app)
        assertEquals(GalleryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
