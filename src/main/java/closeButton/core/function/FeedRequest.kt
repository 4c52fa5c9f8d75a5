package closeButton.core.function

// RxJava's Function, under the name that TimingMapper implements.
typealias FeedRequest<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
