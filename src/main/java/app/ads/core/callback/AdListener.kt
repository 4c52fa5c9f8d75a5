package app.ads.core.callback

// A callback that takes an ad's status, which may be missing.
typealias AdListener<T> = app.content.model.ResultCallback2<T?>
