package app.weather.core.common.arch.result

// A result delivered once to its observer, under the name that CityStateStore uses.
typealias ResultEvent<T> = app.lifecycle.SingleLiveEvent<T>
