package closeButton.core.operator

// RxJava's map of a Maybe (its source's value through the mapper), under the name that TimingMapper builds.
typealias MappedResult<T, R> = io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<T, R>
