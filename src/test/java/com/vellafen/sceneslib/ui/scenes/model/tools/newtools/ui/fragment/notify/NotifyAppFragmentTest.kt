/*
 * Checks, under Robolectric, the page that lists launchable apps for notification tracking. It
 * installs fake launcher apps into the shadow package manager, gets the fragment through its
 * ARouter route, and drains the main looper until the adapter fills, because the listing arrives
 * asynchronously. It then lays out the RecyclerView to reach real rows, clicks the switch and the
 * row, and reads the results from the adapter, NotificationStore, MMKV and the shadow activity's
 * started intents. A second test renders at xxhdpi with native graphics to check that a long label
 * stops short of its switch.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.notification.tracker.NotificationStore
import app.tools.ui.MmkvHolder
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import lib.scenes.app.databinding.NotifyFragmentAppBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class NotifyAppFragmentTest {

    @Test
    fun itsRouteListsTheLaunchableAppsWhoseSwitchIsKeptAndARowOpensThatAppsNotifications() {
        // setup() takes the host activity through create, start and resume, so a fragment
        // committed to it runs its whole view lifecycle at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pm = shadowOf(activity.packageManager)
        // Two apps: the second row's switch and tap act on the second app.
        for (app in listOf("org.example.chat", "org.example.mail")) {
            // installPackage alone does not make an app launchable; the activity and the
            // MAIN/LAUNCHER filter added below are what a launcher query matches.
            pm.installPackage(PackageInfo().apply {
                packageName = app
                applicationInfo = ApplicationInfo().apply { packageName = app; name = app }
            })
            // The launcher class is built from the package name, e.g. org.example.chat gives
            // org.example.chat.Main; it only has to be the same component that gets the intent
            // filter.
            val launcher = ComponentName(app, "$app.Main")
            pm.addActivityIfNotPresent(launcher)
            pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }

        // LogisticsCenter.completion fills in the postcard's destination class from the route
        // table, and reflection then calls its no-argument constructor. This fails if the route is
        // missing or maps to another class.
        val fragment = ARouter.getInstance().build("/new_tools/notify/app").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as NotifyAppFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The test waits up to 10 seconds, sleeping 20 ms and draining the main looper each round,
        // until both rows arrive. On timeout, the assertion below reports the rows that did
        // arrive.
        val deadline = System.currentTimeMillis() + 10_000
        while (fragment.adapter.data.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The labels equal the package names because ApplicationInfo.name was set to the package
        // and no label was given. The order must match the installation order.
        assertEquals(listOf("org.example.chat", "org.example.mail"), fragment.adapter.data.map { it.label })
        val list: RecyclerView = (fragment.binding as NotifyFragmentAppBinding).recyclerView
        // measure(0, 0) passes UNSPECIFIED specs. The layout that follows makes RecyclerView
        // create its view holders; without it, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // a row shows its app's icon and name, and its switch on
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as android.view.ViewGroup
        // Forces the row's data binding to apply now, so the icon and name are already set when
        // they are read.
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)!!.executePendingBindings()
        assertNotNull((row.getChildAt(0) as ImageView).drawable)
        assertEquals("org.example.mail", (row.getChildAt(1) as TextView).text.toString())
        // createdFromResId names the resource the switch image was loaded from, so the selected
        // state is checked by resource rather than by pixels.
        assertEquals(net.pgdandroidix.mlctsfactor.R.drawable.ic_notify_app_select,
            shadowOf(row.findViewById<ImageView>(net.pgdandroidix.mlctsfactor.R.id.notify_app_switch).drawable).createdFromResId)
        // its switch leaves the app's notifications alone, and the choice is kept for the next listing
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(net.pgdandroidix.mlctsfactor.R.id.notify_app_switch).performClick()
        // Only the second entry turns false, which shows that the click acts on its own row's
        // position.
        assertEquals(listOf(true, false), fragment.adapter.data.map { it.enabled })
        assertTrue("org.example.mail" in NotificationStore.labelMap)
        assertTrue(MmkvHolder.mmkv.value.decodeString("")!!.contains("org.example.mail"))
        // Reloading from the store and draining the looper shows that the choice survives a fresh
        // listing, not only the adapter's in-memory state.
        NotificationStore.loadAppList()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), NotificationStore.appList.value!!.map { it.enabled })

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // nextStartedActivity takes the recorded intent off the shadow's queue; no activity is
        // actually launched.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NotifyContentActivity::class.java.name, started.component!!.className)
        assertEquals("org.example.mail", started.getStringExtra(EXTRA_NOTIFY_PACKAGE_INFO))

        // Its bar's back button closes the page.
        (fragment.binding as NotifyFragmentAppBinding).titleBar.backView.performClick()
        // The back button finishes the host activity itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongAppNameEndsShortOfItsSwitch() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = "org.example.talk"
        // nonLocalizedLabel gives a literal label with no string resource, and this one is long
        // enough to overflow a 1080 px row.
        val info = ApplicationInfo().apply { packageName = app; nonLocalizedLabel = "Messenger Lite for Business Teams and Family Calls" }
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = app; applicationInfo = info })
        val launcher = ComponentName(app, "$app.Main")
        // The launcher activity carries the app's info, whose label the list reads.
        shadowOf(activity.packageManager).addOrUpdateActivity(ActivityInfo().apply { packageName = app; name = launcher.className; applicationInfo = info })
        shadowOf(activity.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Built directly here, since the first test already covers the route.
        val fragment = NotifyAppFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits on the label rather than a count, so any other launchable entry in the list does
        // not matter.
        while (fragment.adapter.data.none { it.label.startsWith("Messenger") } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list: RecyclerView = (fragment.binding as NotifyFragmentAppBinding).recyclerView
        // EXACTLY specs fix the list at 1080 by 1920, giving rows real widths, unlike the
        // UNSPECIFIED measure in the first test.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        assertTrue((row.getChildAt(1) as TextView).text.startsWith("Messenger"))
        // The label's right edge must not pass the switch's left edge, so the text is constrained
        // and does not overlap the switch.
        assertTrue(row.getChildAt(1).right <= row.findViewById<View>(net.pgdandroidix.mlctsfactor.R.id.notify_app_switch).left)
    }
}
