package app.news.repository

// The news repository under the name that the single news page's factory imports.
typealias NewsMultiRepository = app.widget.pin.NewsMultiRepository
