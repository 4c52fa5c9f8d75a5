package app.news.single

// The single-channel page's view model, as the fragment and its factory name it.
typealias NewsSingleViewModel = NewsPageLoader
