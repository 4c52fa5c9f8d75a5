package app.session.auth

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

// RxJava's calls under the scrambled names that SessionStore makes: a default for an empty read, then an Observable.
internal fun <T : Any> Maybe<T>.ooooOOo(defaultItem: T): Single<T> = defaultIfEmpty(defaultItem)
internal fun <T : Any> Single<T>.OooOOO() = toObservable()
