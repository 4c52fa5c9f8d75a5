package support.lifecycle

// The view model provider under the name that NewsWebActivity imports.
typealias ViewModelSource = androidx.lifecycle.ViewModelProvider
