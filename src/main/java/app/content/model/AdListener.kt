package app.content.model

// A callback that takes an ad's status, which may be missing.
typealias AdListener<T> = ResultCallback2<T?>
