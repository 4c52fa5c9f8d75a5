package app.modules.news.main.data

// The news repository under the name that the hot news page's factory imports.
typealias NewsRepository = app.data.NewsRepository
