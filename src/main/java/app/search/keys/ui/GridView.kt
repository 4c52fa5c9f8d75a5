package app.search.keys.ui

// A hot search word, as the search page's view model and key list name it.
typealias GridView = SearchQuery
