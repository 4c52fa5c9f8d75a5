package lib.common.core.storage

/** Observable, under the name that its callers here import. */
typealias ImageFileStorage<T> = io.reactivex.rxjava3.core.Observable<T>
