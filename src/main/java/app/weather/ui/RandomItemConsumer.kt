/*
 * Picks one news entity at random from the received list, shows its title as the fragment's only
 * ticker item and saves its URL on the fragment.
 */
package app.weather.ui

import app.weather.model2.NewsEntity
import com.bzm.defaultweathercommon.ui.DefaultTqRealItemFragment
import io.reactivex.rxjava3.functions.Consumer

class RandomItemConsumer<T>(private val fragment: DefaultTqRealItemFragment) : Consumer<Any> {
    override fun accept(value: Any) {
        val rds = value as List<NewsEntity>
        // An empty list makes random() throw, because the index range has no element to pick.
        val news = rds[rds.indices.random()]
        fragment.binding.tickerView.stopFlipping()
        fragment.binding.tickerView.clearItems()
        fragment.binding.tickerView.startWithList(mutableListOf(news.title), 3, 3000)
        fragment.newsUrl = news.url
    }
}
