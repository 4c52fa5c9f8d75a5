package app.dp.news.tabs

// The news tab's view model, under the name that the SDK start takes.
typealias NewsTTViewModel = NewsViewModel

/** Where the news tab's category comes from: the source that the loaded config names. */
object NewsCategoryRepository {
    fun resolveCategory(source: String): String = source
}

val NewsViewModel.repository: NewsCategoryRepository get() = NewsCategoryRepository
