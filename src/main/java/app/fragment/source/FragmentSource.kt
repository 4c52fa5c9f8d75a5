package app.fragment.source

// The source of a fragment, as the home cards hand it out.
typealias FragmentSource<T> = io.reactivex.rxjava3.core.Observable<T>
