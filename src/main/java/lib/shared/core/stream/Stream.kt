package lib.shared.core.stream

/** RxJava's Observable, under the name that the award success dialog counts down by. */
typealias Stream<T> = io.reactivex.rxjava3.core.Observable<T>
