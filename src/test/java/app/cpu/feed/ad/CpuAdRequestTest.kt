package app.cpu.feed.ad

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.net.cache.feed.FeedEntry
import com.baidu.mobads.sdk.api.CpuLpFontSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CpuAdRequestTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun load(request: CpuAdRequest): CpuAdData {
        val observer = request.fetchFeed(1, 10).test()
        shadowOf(Looper.getMainLooper()).idle()
        return observer.values().single().single() as CpuAdData
    }

    @Test
    fun loadsTheSlotsChannelPageByPageAsAdEntries() {
        val request = CpuAdRequest("1081", context, "key")
        val first = load(request)
        // the stand-in SDK answers with the channel asked for and the page: the loader's own counter, not the page passed in
        assertEquals("1081", first.cpuData.type)
        assertEquals("key 2", first.title)
        assertEquals("", first.formattedDate)
        assertEquals("key 3", load(request).title)
        // a slot that is no number loads the default channel
        assertEquals("1022", load(CpuAdRequest("news", context, "key")).cpuData.type)
    }

    @Test
    fun aClickOnAnEntrySetsTheLandingPagesFontSizeFromTheSettings() {
        // No line of the app stores a font size level (SettingsStore.fontSizeLevel): unset, it takes
        // FontSizeSetter's own default, extra large, the middle step that the text scale starts at too.
        val request = CpuAdRequest("1081", context, "key")
        load(request).clickHandler!!.accept(View(context))
        assertEquals(CpuLpFontSize.EXTRA_LARGE, request.cpuManager.value.fontSize)
    }

    @Test
    fun theTabsComeFromTheRequestsCategoryProvider() {
        val tabs = CpuAdRequest("1081", context, "key").fetchCategories().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(12, tabs.size)
        assertTrue(tabs.any { it.c == "1022" })
    }
}
