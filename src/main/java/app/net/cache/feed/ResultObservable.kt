package app.net.cache.feed

class ResultObservable<T> : ScenesBaseBinding<T>()
