/*
 * Resolves the "/kls/kl" ARouter route to LockScreenModule, then creates and inits it as a KL. It
 * checks that init sets NavConfig.navigator, and that asking the navigator for tab 1 gives a
 * NewsFeedListFragment with the given AdConfig, hasCache set and a CategoryProvider presenter.
 */
package app.lockscreen.kl

import ads.config.model.AdConfig
import app.cpu.feed.ad.CategoryProvider
import app.fragment.route.NavConfig
import app.net.cache.feed.NewsFeedListFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.kl.KL
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LockScreenModuleTest {

    @Test
    fun itsRouteGivesTheTabRouterTheNewsFeedPage() {
        // Cleared first, so the non-null navigator read below can only have been set by this
        // module's init.
        NavConfig.navigator = null
        // LogisticsCenter.completion fills the postcard from ARouter's route table, which sets
        // destination to the class registered for the path.
        val destination = ARouter.getInstance().build("/kls/kl").also { LogisticsCenter.completion(it) }.destination
        assertSame(LockScreenModule::class.java, destination)
        val module = destination.getDeclaredConstructor().newInstance() as KL
        module.init(RuntimeEnvironment.getApplication())

        val settings = AdConfig()
        // as the tab router (FragmentRouter.buildFragment) asks for its news tab
        val page = NavConfig.navigator!!.apply(1, NavConfig.Options(settings, true, false)) as NewsFeedListFragment
        assertSame(settings, page.scheduler)
        assertTrue(page.hasCache)
        assertTrue(page.presenter is CategoryProvider)
        // The page itself stops where its root tag is checked against a hidden layout name (com/tz/gg/zz/nfs/DataBinderMapperImpl.java:210-213).
    }
}
