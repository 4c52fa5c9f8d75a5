package app.storage

// The source of a fragment, as the menu entries hand it out.
typealias ImageFileStorage<T> = io.reactivex.rxjava3.core.Observable<T>
