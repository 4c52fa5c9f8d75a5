package com.vellafen.module.cleanup.ui.point

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.model.SecurityType
import app.mine.binding.ContentBaseBinding
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    @Test
    fun listsTheSecurityPointsThatAreNotSetUp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = PointFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = fragment.mBinding as ContentBaseBinding
        val list: RecyclerView = binding.contentRecycler
        for (i in 0 until 200) {
            if (list.adapter?.itemCount ?: 0 > 0) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Neither the overlay permission nor the storage permission is granted: two points to fix.
        val adapter = list.adapter!!
        assertEquals(2, adapter.itemCount)
        assertEquals("2", binding.titleText.text.toString())
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.childCount > 0)
        assertTrue((list.adapter as com.drakeet.multitype.MultiTypeAdapter).items.all { it is SecurityType })
    }
}
