package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.model.data.EntryBatch
import app.model.data.EntryState
import app.model.data.MediaEntry
import app.model.data.ToggleState
import app.module.notify.feature.scene.tools.clean.notice.listener.view.click.CleanClickListener
import app.notification.tracker.NotificationCache
import app.notify.adapter.AdListenerRegistry
import app.ui.binding3.ToolsListBaseBinding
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
    private fun openWithTwoNotifications(): NotifyContentFragment {
        NotificationCache.history.clear()
        NotificationCache.listeners.value = EntryState(null, false, false)
        NotificationCache.getChangeDataLazy().value = ToggleState(false, false)
        val intent = Intent(ApplicationProvider.getApplicationContext(), NotifyContentActivity::class.java)
            .putExtra(EXTRA_NOTIFY_PACKAGE_INFO, "com.example.chat")
        val activity = Robolectric.buildActivity(NotifyContentActivity::class.java, intent).create().start().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as NotifyContentFragment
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
    fun cleaningThePickedOneLeavesTheOtherUnpickedAndTheCleanButtonOff() {
        val fragment = openWithTwoNotifications()
        val adapter = fragment.adapter
        val cleanButton = (fragment.mBinding as ToolsListBaseBinding).cleanButton

        AdListenerRegistry(adapter.presenter, first, adapter, first).onClick(cleanButton)
        assertTrue(cleanButton.isClickable)
        CleanClickListener(fragment).onClick(cleanButton) // the page is only started: a resume wires the button, then Lottie throws

        assertEquals(listOf(first), adapter.data)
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
}
