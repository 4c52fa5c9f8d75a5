package closeButton.core.async.stream

// RxJava's Observable, under the name that the feed's ad source (AdGridPart) returns its loads by.
typealias ImageFileStorage<T> = io.reactivex.rxjava3.core.Observable<T>
