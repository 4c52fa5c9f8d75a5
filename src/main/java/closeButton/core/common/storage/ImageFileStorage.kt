package closeButton.core.common.storage

// The source of a fragment, as the navigation tabs hand it out.
typealias ImageFileStorage<T> = io.reactivex.rxjava3.core.Observable<T>
