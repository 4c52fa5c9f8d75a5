package app.lockscreen.kl

import androidx.fragment.app.Fragment
import app.cpu.feed.ad.CategoryProvider
import app.cpu.feed.ad.TabProvider
import app.fragment.route.NavConfig
import app.net.cache.feed.NewsFeedListFragment
import io.reactivex.rxjava3.functions.BiFunction

/**
 * The news page that the lock-screen module hands to the tab router (NavConfig.navigator): the feed list page
 * with the tab's ad settings, position 0 with one channel set and any other with the second.
 */
class FeedApi : BiFunction<Int, NavConfig.Options, Fragment> {

    override fun apply(position: Int, options: NavConfig.Options): Fragment =
        NewsFeedListFragment().apply {
            scheduler = options.config
            hasCache = options.cacheable
            presenter = if (position == 0) TabProvider() else CategoryProvider()
        }
}
