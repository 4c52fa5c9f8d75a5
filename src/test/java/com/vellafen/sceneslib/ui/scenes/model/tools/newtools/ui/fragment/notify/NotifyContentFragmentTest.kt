package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.app.Notification
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import app.model.data.EntryBatch
import app.model.data.EntryState
import app.model.data.MediaEntry
import app.model.data.ToggleState
import app.module.notify.feature.scene.tools.clean.notice.listener.view.click.CleanClickListener
import app.notification.tracker.NotificationCache
import app.notify.adapter.AdListenerRegistry
import app.notify.dialog.ClearAllClickListener
import app.ui.binding3.ToolsListBaseBinding
import id.pra.uxc.UXOP
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyContentFragmentTest {

    private val first = MediaEntry("hello", "Ann", 1L, "com.example.chat", "key1")
    private val second = MediaEntry("bye", "Bob", 2L, "com.example.chat", "key2")

    // Created and started only: its first showing plays a Lottie animation under a hidden (empty) name.
    // Shown, it is resumed and its list laid out, with that animation's failure let pass.
    private fun openWithTwoNotifications(shown: Boolean = false): NotifyContentFragment {
        NotificationCache.history.clear()
        NotificationCache.listeners.value = EntryState(null, false, false)
        NotificationCache.getChangeDataLazy().value = ToggleState(false, false)
        val intent = Intent(ApplicationProvider.getApplicationContext(), NotifyContentActivity::class.java)
            .putExtra(EXTRA_NOTIFY_PACKAGE_INFO, "com.example.chat")
        val page = Robolectric.buildActivity(NotifyContentActivity::class.java, intent).create().start()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.get().supportFragmentManager.fragments.single() as NotifyContentFragment
        if (shown) {
            (fragment.mBinding as ToolsListBaseBinding).loadingView.setFailureListener { }
            page.resume().visible()
        }
        NotificationCache.updates.value = EntryBatch(listOf(first, second), true)
        return fragment
    }

    @Test
    fun itListsTheListenersNotificationsAllPickedAndDropsOneThatGoes() {
        val fragment = openWithTwoNotifications()

        assertEquals(View.VISIBLE, (fragment.mBinding as ToolsListBaseBinding).rootLayout.visibility)
        assertEquals(listOf(first, second), fragment.adapter.currentItems())
        assertEquals(listOf(first, second), NotificationCache.history)

        NotificationCache.listeners.value = EntryState(first, false, true)
        assertEquals(listOf(second), fragment.adapter.data)
    }

    @Test
    fun cleaningThePickedOneLeavesTheOtherUnpickedAndCleaningTheLastShowsTheEmptyPage() {
        val fragment = openWithTwoNotifications()
        val adapter = fragment.adapter
        val cleanButton = (fragment.mBinding as ToolsListBaseBinding).cleanButton

        AdListenerRegistry(adapter.presenter, first, adapter, first).onClick(cleanButton)
        assertTrue(cleanButton.isClickable)
        CleanClickListener(fragment).onClick(cleanButton) // the page is only started: a resume wires the button, then Lottie throws

        assertEquals(listOf(first), adapter.data)
        assertFalse(cleanButton.isClickable)

        // The last one picked and cleaned too, the page shows that none is left.
        AdListenerRegistry(adapter.presenter, first, adapter, first).onClick(cleanButton)
        CleanClickListener(fragment).onClick(cleanButton)
        assertEquals(View.GONE, (fragment.mBinding as ToolsListBaseBinding).rootLayout.visibility)
        assertEquals(View.VISIBLE, (fragment.mBinding as ToolsListBaseBinding).contentLayout.visibility)
    }

    @Test
    fun clearingThePickedOneLeavesTheOtherUnpickedWithTheCleanButtonOff() {
        val fragment = openWithTwoNotifications()
        val adapter = fragment.adapter
        val binding = fragment.mBinding as ToolsListBaseBinding
        // The clear row says what a tap on it does: the code puts no word in it, the layout does.
        assertTrue((binding.clearAllLayout.getChildAt(0) as? TextView)?.text?.isNotBlank() == true)

        // Both open picked: the first is unpicked, and the clear row takes the picked second off the list.
        AdListenerRegistry(adapter.presenter, first, adapter, first).onClick(binding.cleanButton)
        ClearAllClickListener(fragment).onClick(binding.clearAllLayout)

        assertEquals(listOf(first), adapter.data)
        assertTrue(adapter.currentItems().isEmpty())
        assertFalse(binding.cleanButton.isClickable)
    }

    @Test
    fun openedAgainAfterACleanThePickedAreOnlyTheNotificationsStillListed() {
        val fragment = openWithTwoNotifications(shown = true) // the list last handed on, which the page gets again as it opens
        val adapter = fragment.adapter
        val cleanButton = (fragment.mBinding as ToolsListBaseBinding).cleanButton

        // The first was cleaned last time: the listener hands on what the status bar shows now, and the one row is unpicked.
        NotificationCache.updates.value = EntryBatch(listOf(second), true)
        AdListenerRegistry(adapter.presenter, second, adapter, second).onClick(cleanButton)

        assertTrue(adapter.currentItems().isEmpty())
        assertFalse(cleanButton.isClickable)
    }

    @Test
    fun aNewNotificationGoesFirstAnUnshownChangeIsIgnoredAndAnEmptyBatchShowsTheEmptyPage() {
        val fragment = openWithTwoNotifications()
        val third = MediaEntry("new", "Cy", 3L, "com.example.chat", "key3")

        NotificationCache.listeners.value = EntryState(third, true, true)
        assertEquals(listOf(third, first, second), fragment.adapter.data)
        NotificationCache.listeners.value = EntryState(first, false, false)
        assertEquals(listOf(third, first, second), fragment.adapter.data)

        val binding = fragment.mBinding as ToolsListBaseBinding
        NotificationCache.updates.value = EntryBatch(emptyList(), true)
        assertEquals(View.GONE, binding.rootLayout.visibility)
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
    }

    @Test
    fun aTappedRowShowsItUnpickedAndATapAgainShowsItPicked() {
        val list = (openWithTwoNotifications(shown = true).mBinding as ToolsListBaseBinding).listView
        fun tapFirstRow(): Int? {
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val tick = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.notify_content_select)
            return tick.drawable?.let { shadowOf(it).createdFromResId }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.drawable.ic_notify_normal, tapFirstRow())
        assertEquals(R.drawable.ic_notify_select, tapFirstRow())
    }

    @Test
    fun aNewNotificationBringsAScrolledListBackToItsTop() {
        val list = (openWithTwoNotifications(shown = true).mBinding as ToolsListBaseBinding).listView
        repeat(8) { NotificationCache.listeners.value = EntryState(MediaEntry("new", "Cy", 3L + it, "com.example.chat", "k$it"), true, true) }
        shadowOf(Looper.getMainLooper()).idle()
        list.scrollToPosition(9) // the user scrolls down to the oldest
        shadowOf(Looper.getMainLooper()).idle()

        NotificationCache.listeners.value = EntryState(MediaEntry("last", "Dee", 11L, "com.example.chat", "key11"), true, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun twoNotificationsPostedTogetherAreBothListed() {
        val fragment = openWithTwoNotifications()
        val listener = Robolectric.buildService(UXOP::class.java).create().get()
        fun posted(id: Int) = StatusBarNotification("com.example.mail", "com.example.mail", id, null, 0, 0,
            Notification.Builder(fragment.requireContext(), "mail").setContentTitle("Dee").build(), Process.myUserHandle(), null, 4L + id)

        // The system hands the listener each notification as a message of its own on the main thread, one after the other.
        val main = Handler(Looper.getMainLooper())
        main.post { listener.onNotificationPosted(posted(1)) }
        main.post { listener.onNotificationPosted(posted(2)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(6L, 5L, 1L, 2L), fragment.adapter.data.map { it.timestamp })
    }

    @Test
    fun aNotificationHandedOnABinderThreadAsBeforeAndroid7IsListedAndOneThatGoesIsDropped() {
        val fragment = openWithTwoNotifications()
        val listener = Robolectric.buildService(UXOP::class.java).create().get()
        val sbn = StatusBarNotification("com.example.mail", "com.example.mail", 1, null, 0, 0,
            Notification.Builder(fragment.requireContext(), "mail").setContentTitle("Dee").build(), Process.myUserHandle(), null, 5L)

        // Android 5 and 6 (the manifest's minSdk is 21) call the listener on one of the app's binder threads.
        Thread { listener.onNotificationPosted(sbn) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5L, 1L, 2L), fragment.adapter.data.map { it.timestamp })

        Thread { listener.onNotificationRemoved(sbn) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1L, 2L), fragment.adapter.data.map { it.timestamp })
    }

    @Test
    fun aGroupsSummaryGetsNoRowOfItsOwn() {
        val fragment = openWithTwoNotifications()
        val listener = Robolectric.buildService(UXOP::class.java).create().get()
        fun posted(id: Int, summary: Boolean) = StatusBarNotification("com.example.mail", "com.example.mail", id, null, 0, 0,
            Notification.Builder(fragment.requireContext(), "mail").setContentTitle("Dee").setGroup("inbox").setGroupSummary(summary).build(),
            Process.myUserHandle(), null, 4L + id)

        // From Android 7 the status bar shows a group's notifications under the app's name, never its summary as one of them.
        listener.onNotificationPosted(posted(1, false))
        listener.onNotificationPosted(posted(2, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5L, 1L, 2L), fragment.adapter.data.map { it.timestamp })
    }

    @Test
    fun anUpdatedNotificationKeepsItsOneRow() {
        val fragment = openWithTwoNotifications()
        val listener = Robolectric.buildService(UXOP::class.java).create().get()
        fun posted(postTime: Long) = StatusBarNotification("com.example.mail", "com.example.mail", 1, null, 0, 0,
            Notification.Builder(fragment.requireContext(), "mail").setContentTitle("Dee").build(), Process.myUserHandle(), null, postTime)

        // The app posts its notification again under the same id: the system hands the listener the update as a post.
        listener.onNotificationPosted(posted(5L))
        listener.onNotificationPosted(posted(6L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(6L, 1L, 2L), fragment.adapter.data.map { it.timestamp })
    }

    @Test
    fun aPostedNotificationsRowShowsItsTitleOverItsText() {
        val fragment = openWithTwoNotifications()
        val notification = Notification.Builder(fragment.requireContext(), "mail")
            .setContentTitle("Dee").setContentText("Lunch at one?").build()
        Robolectric.buildService(UXOP::class.java).create().get().onNotificationPosted(StatusBarNotification(
            "com.example.mail", "com.example.mail", 1, null, 0, 0, notification, Process.myUserHandle(), null, 5L))
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = fragment.adapter // the page is only started: its list gets the adapter on a resume
        val holder = adapter.createViewHolder(FrameLayout(fragment.requireContext()), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val row = holder.itemView
        assertEquals("Dee", row.findViewById<TextView>(R.id.notify_content_title).text.toString())
        assertEquals("Lunch at one?", row.findViewById<TextView>(R.id.notify_content_hint).text.toString())
    }

    @Test
    fun openedAgainAfterACleanItListsOnlyTheNotificationsStillShown() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val listener = Robolectric.buildService(UXOP::class.java).create().get()
        fun posted(id: Int) = StatusBarNotification("com.example.mail", "com.example.mail", id, null, 0, 0,
            Notification.Builder(context, "mail").setContentTitle("Dee").build(), Process.myUserHandle(), null, 4L + id)
        shadowOf(listener).addActiveNotification(posted(1))
        shadowOf(listener).addActiveNotification(posted(2))
        listener.onListenerConnected() // the system binds it once the user grants access
        fun open() = Robolectric.buildActivity(NotifyContentActivity::class.java,
            Intent(context, NotifyContentActivity::class.java).putExtra(EXTRA_NOTIFY_PACKAGE_INFO, "com.example.mail")).create().start().also {
            // The page starts the listener as it opens: the system hands the start to the bound one.
            listener.onStartCommand(shadowOf(context).nextStartedService, 0, 1)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val firstVisit = open().get().supportFragmentManager
        UXOP.cancel(listOf(posted(1).key)) // a clean-up of the first; the system tells the listener that it went
        listener.onNotificationRemoved(posted(1))
        // The user leaves the page (the activity's stop walls on hidden data here, so only the page goes).
        firstVisit.beginTransaction().remove(firstVisit.fragments.single()).commitNow()

        val page = open().get().supportFragmentManager.fragments.single() as NotifyContentFragment
        assertEquals(listOf(6L), page.adapter.data.map { it.timestamp })
        assertTrue(shadowOf(listener).isStoppedBySelf)
    }
}
