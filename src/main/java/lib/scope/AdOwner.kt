package lib.scope

// The lifecycle owner that an ad request is tied to, under the name the banner loaders use.
typealias AdOwner = androidx.lifecycle.LifecycleOwner
