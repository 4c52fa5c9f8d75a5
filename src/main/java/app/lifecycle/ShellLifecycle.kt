package app.lifecycle

// The lifecycle that a fragment shell attaches to, under the name that FragmentHost uses.
typealias ShellLifecycle = androidx.lifecycle.LifecycleOwner
