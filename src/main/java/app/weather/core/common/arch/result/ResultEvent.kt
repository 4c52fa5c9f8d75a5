package app.weather.core.common.arch.result

// A result handed to each of its observers, under the name that CityStateStore uses.
typealias ResultEvent<T> = app.lifecycle.SingleLiveEvent<T>
