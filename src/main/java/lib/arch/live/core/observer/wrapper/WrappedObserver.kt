package lib.arch.live.core.observer.wrapper

// The first commit's OneShotObserver, under the name that MainActivity wraps its tab refresher in: the value
// that the observed settings hold when it subscribes is skipped (the tabs were just set up), each later change
// is handed on.
typealias WrappedObserver<T> = app.livedata.OneShotObserver<T>
