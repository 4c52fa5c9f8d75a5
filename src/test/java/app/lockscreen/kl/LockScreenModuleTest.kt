package app.lockscreen.kl

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ads.config.model.AdConfig
import app.cpu.feed.ad.CategoryProvider
import app.fragment.route.NavConfig
import app.net.cache.feed.NewsFeedListFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.kl.KL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenModuleTest {

    @Test
    fun itsRouteGivesTheTabRouterTheNewsFeedPage() {
        NavConfig.navigator = null
        val destination = ARouter.getInstance().build("/kls/kl").also { LogisticsCenter.completion(it) }.destination
        assertSame(LockScreenModule::class.java, destination)
        val module = destination.getDeclaredConstructor().newInstance() as KL
        module.init(RuntimeEnvironment.getApplication())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val settings = AdConfig()
        // as the tab router (FragmentRouter.buildFragment) asks for its news tab
        val page = NavConfig.navigator!!.apply(1, NavConfig.Options(settings, true, false)) as NewsFeedListFragment
        assertSame(settings, page.scheduler)
        assertTrue(page.hasCache)
        assertTrue(page.presenter is CategoryProvider)

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, page.binding.drawPosition.tabCount)
    }
}
