package lib.shared.core.disposables

/** RxJava's composite disposable, under the name that the award success dialog holds its timers by. */
typealias DisposableGroup = io.reactivex.rxjava3.disposables.CompositeDisposable
