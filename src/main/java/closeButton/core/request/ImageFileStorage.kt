package closeButton.core.request

// The source of a fragment, as a shell hands it out: an Observable that emits it.
typealias ImageFileStorage<T> = io.reactivex.rxjava3.core.Observable<T>
