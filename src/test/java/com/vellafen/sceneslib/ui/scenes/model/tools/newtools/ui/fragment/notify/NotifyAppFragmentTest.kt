package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.notification.tracker.NotificationStore
import app.tools.ui.MmkvHolder
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import lib.scenes.app.databinding.NotifyFragmentAppBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyAppFragmentTest {

    @Test
    fun itsRouteListsTheLaunchableAppsWhoseSwitchIsKeptAndARowOpensThatAppsNotifications() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pm = shadowOf(activity.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "org.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.chat"; name = "Chat" }
        })
        val launcher = ComponentName("org.example.chat", "org.example.chat.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val fragment = ARouter.getInstance().build("/new_tools/notify/app").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as NotifyAppFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.adapter.data.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("org.example.chat"), fragment.adapter.data.map { it.label })
        val list: RecyclerView = (fragment.binding as NotifyFragmentAppBinding).recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // its switch leaves the app's notifications alone, and the choice is kept for the next listing
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(net.pgdandroidix.mlctsfactor.R.id.notify_app_switch).performClick()
        assertFalse(fragment.adapter.data.single().enabled)
        assertTrue("org.example.chat" in NotificationStore.labelMap)
        assertTrue(MmkvHolder.mmkv.value.decodeString("")!!.contains("org.example.chat"))
        NotificationStore.loadAppList()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(NotificationStore.appList.value!!.single().enabled)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NotifyContentActivity::class.java.name, started.component!!.className)
        assertEquals("org.example.chat", started.getStringExtra(EXTRA_NOTIFY_PACKAGE_INFO))
    }
}
