package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The page's hot list (HotNewsFragment) can't be shown here (README), so this stops short of starting it. */
@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {

    @Test
    fun aNewSearchTextReplacesThePageWithOneForIt() {
        // The extra's and the page arguments' keys are hidden strings, handed on undecoded: the empty string.
        fun search(text: String) = Intent(ApplicationProvider.getApplicationContext(), HotNewsActivity::class.java).putExtra("", text)
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, search("storm")).create()
        val fragmentManager = controller.get().supportFragmentManager.apply { executePendingTransactions() }

        controller.newIntent(search("flood"))
        val fragments = fragmentManager.apply { executePendingTransactions() }.fragments
        assertEquals(listOf("flood"), fragments.map { it.requireArguments().getString("") })
    }
}
