package app.reactive.core

/** Observable, under the name that its callers here import. */
typealias AsyncStream<T> = io.reactivex.rxjava3.core.Observable<T>
