package app.lifecycle

// androidx's LiveData Observer under the name that these callers use.
typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
