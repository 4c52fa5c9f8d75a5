package swipeBackLayout.observe

/** Observer, under the name that its callers here import. */
typealias ValueObserver<T> = androidx.lifecycle.Observer<T>
