package app.search.keys.ui

class SearchQuery(var query: String = "")
