package app.networkcheck.ui

// The network check header whose device list the route hands on (ListArgumentAction's owner), under the name it takes it by.
typealias ViewModelHolder = NetworkCheckFragment

val NetworkCheckFragment.fragment: NetworkCheckFragment
    get() = this
