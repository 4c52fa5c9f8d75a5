/*
 * Inflates the news_item_ad layout through DataBindingUtil. It checks that the generated binding
 * is a NewsAdBinding2 whose root, title, close button and mark fields point at the views with the
 * matching ids.
 */
package app.news.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.widget.pin.news.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsAdBinding2Test {

    @Test
    fun bindsTheAdItemViewsFromItsLayout() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val parent = FrameLayout(context)
        // The layout is inflated as the general ViewDataBinding type, so the library picks the
        // layout's own binding class, which the instance check below verifies.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.news_item_ad, parent, false
        )
        assertTrue(binding is NewsAdBinding2)
        binding as NewsAdBinding2
        assertSame(binding.root, binding.rootLayout)
        assertSame(binding.root.findViewById<android.view.View>(R.id.news_ad_title), binding.titleText)
        assertSame(binding.root.findViewById<android.view.View>(R.id.news_close_iv), binding.closeButton)
        assertSame(binding.root.findViewById<android.view.View>(R.id.item_mark_tv), binding.markText)
        // Runs any pending bindings to show that they apply on this layout without throwing.
        binding.executePendingBindings()
    }
}
