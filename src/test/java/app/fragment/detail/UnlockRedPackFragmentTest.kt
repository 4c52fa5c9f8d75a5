package app.fragment.detail

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockRedPackFragmentTest {

    @Test
    fun withNoAdToShowBothSlotsReportTheErrorAndTheCloseMarkFinishesThePage() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val top = mutableListOf<AdStatus>()
        val bottom = mutableListOf<AdStatus>()
        val fragment = UnlockRedPackFragment.newInstance("top", "bottom", { top.add(it) }, { bottom.add(it) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.ERROR), top)
        assertEquals(listOf(AdStatus.ERROR), bottom)
        assertEquals(
            activity.getColor(R.color.OpenColorWhite),
            (fragment.binding.dismissing.background as ColorDrawable).color
        )

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.binding.drawItem.performClick()
        assertTrue(activity.isFinishing)
    }
}
