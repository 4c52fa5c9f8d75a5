package app.clean.media.ui

// The video page's observers under the names that VideoCleanFragment imports them by.
typealias AnalysisDataAction<T> = app.clean.ui.MediaEmptyObserver<T>
typealias QQDomainAction = app.clean.ui.VideoCleanObserver<Any>
