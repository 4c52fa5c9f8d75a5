package lib.core.home.tabs.cards.items

import lib.kits.common.ui.tabs.item.Tab

/**
 * The home page's feature tabs. Their pages and titles come with the hidden tab settings, which
 * this build does not hold, so each stands registered under its own type and stays hidden. The
 * types are negative so that they never take the place of a tab that the settings name.
 */
abstract class FeatureTab(private val tabType: Int) : Tab() {
    override fun getType(): Int = tabType

    override fun isVisible(): Boolean = false
}

class NewsFeedCard : FeatureTab(-1)

class VideoFeedCard : FeatureTab(-2)

class ToolsCard : FeatureTab(-3)

class ProfileCard : FeatureTab(-4)

class TaskCard : FeatureTab(-5)

class GameCard : FeatureTab(-6)

class WeatherCard : FeatureTab(-7)

class NovelCard : FeatureTab(-8)

class ShortVideoCard : FeatureTab(-9)

class WelfareCard : FeatureTab(-10)
