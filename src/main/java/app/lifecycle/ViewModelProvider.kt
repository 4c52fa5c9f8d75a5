package app.lifecycle

// The view model provider under the name that HotNewsFragment imports.
typealias ViewModelProvider = androidx.lifecycle.ViewModelProvider
