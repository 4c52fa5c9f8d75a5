package app.news.databinding

/** The news page's binding, under the name that the news fragment inflates it by. */
typealias ImageFileStorage = app.news.feed.main.databinding.NewsFragmentBinding
