package host.page

// The lifecycle owner of a web page under the name that the page callbacks use.
typealias PageOwner = androidx.lifecycle.LifecycleOwner
