/*
 * Checks the notification-access cover page, which is resolved through its ARouter route and
 * attached to a plain FragmentActivity. Access is simulated by writing UXOP's flattened component
 * name to the enabled_notification_listeners secure setting. Without access, the page's button and
 * its title open NotifyPermissionDialog as a child fragment. The dialog's confirm button starts
 * the settings activity, which the tests read from the application shadow's queue of started
 * activities. The page finishes its activity when it opens with access, and again on a resume
 * after the settings page, with or without access.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.notify.dialog.NotifyPermissionDialog
import app.res.anim.ViewIds
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import id.pra.uxc.UXOP
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyCoverFragmentTest {

    // androidx keeps the last listener list that it read while the setting is unset: each test starts from a blank one.
    @Before
    fun noAccess() {
        Settings.Secure.putString(
            ApplicationProvider.getApplicationContext<Context>().contentResolver,
            "enabled_notification_listeners", ""
        )
    }

    /**
     * Shared by every test. The route lookup fails if /new_tools/notify/cover is missing or maps
     * to another class, and commitNow creates the fragment's view before returning.
     */
    private fun open(activity: FragmentActivity): NotifyCoverFragment {
        val fragment = ARouter.getInstance().build("/new_tools/notify/cover").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as NotifyCoverFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun withoutNotificationAccessItsButtonAsksForItAndWithAccessThePageCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = open(activity)
        // Without access, the page stays open once created.
        assertFalse(activity.isFinishing)
        // Above its button the page shows what it asks for, under a picture: the code fills neither, the layout does.
        assertTrue(fragment.requireView().findViewById<TextView>(ViewIds.scenes_textview6).text.isNotBlank())
        assertNotNull(fragment.requireView().findViewById<ImageView>(ViewIds.scenes_imageview7).drawable)

        fragment.requireView().findViewById<View>(ViewIds.openNotify_bt).performClick()
        // The dialog's show is committed asynchronously, so the looper must be drained before the
        // child fragments are read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if more than one child is present, so one click adds exactly one
        // dialog.
        assertTrue(fragment.childFragmentManager.fragments.single() is NotifyPermissionDialog)

        // flattenToString gives the package/class form that the setting lists; naming UXOP marks
        // this app's listener as granted.
        Settings.Secure.putString(
            activity.contentResolver, "enabled_notification_listeners",
            ComponentName(activity, UXOP::class.java).flattenToString()
        )
        // A fresh activity is used because access is checked as the page opens; the first page
        // stays open without a new check.
        val granted = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        open(granted)
        assertTrue(granted.isFinishing)
    }

    @Test
    fun comingBackFromTheSettingsPageStillWithoutAccessClosesThePage() {
        // The controller is kept so the test can pause and resume the activity later.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = open(activity)
        // The title view opens the same dialog as the button in the first test.
        fragment.dataBinding.titleTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.childFragmentManager.fragments.single() as NotifyPermissionDialog
        // Closed by its cancel button and asked again: the settings page opens once, for the second showing only.
        dialog.binding.root.findViewById<View>(ViewIds.notify_permission_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Null here means the cancel button started no activity.
        assertNull(shadowOf(activity.application).nextStartedActivity)
        fragment.dataBinding.titleTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.root.findViewById<View>(ViewIds.notify_permission_sure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first call takes the settings intent off the queue, and the null that follows proves
        // exactly one was started.
        assertNotNull(shadowOf(activity.application).nextStartedActivity)
        assertNull(shadowOf(activity.application).nextStartedActivity)
        // Opening the settings page does not by itself finish the page.
        assertFalse(activity.isFinishing)

        // Pausing and resuming stands for the return from the settings page, and the page finishes
        // on that resume even though access is still unset.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun comingBackFromTheSettingsPageWithAccessClosesTheScene() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = open(activity)
        fragment.dataBinding.titleTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.fragments.single() as NotifyPermissionDialog
        dialog.binding.root.findViewById<View>(ViewIds.notify_permission_sure).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(activity.application).nextStartedActivity)
        // Its one check in the background, as the settings page opens, is let run first.
        Thread.sleep(200)
        // The page is still open before access appears, so the finish below comes from the resume
        // with access.
        assertFalse(activity.isFinishing)

        Settings.Secure.putString(
            activity.contentResolver, "enabled_notification_listeners",
            ComponentName(activity, UXOP::class.java).flattenToString()
        )
        // This resume follows the setting change, so the check it triggers reads the granted
        // listener.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
