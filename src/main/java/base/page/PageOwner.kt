package base.page

// The lifecycle owner of the page an ad is shown on, under the name that the view creator uses.
typealias PageOwner = androidx.lifecycle.LifecycleOwner
