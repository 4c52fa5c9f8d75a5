package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.data.kvlite.KvPrefs
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

        fragment.mBinding.shootModeTv.performClick()
        assertTrue(activity.isFinishing)
    }
}
