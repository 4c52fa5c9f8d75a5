package app.data.kvlite.request

// The kv store's requests (reads by key, and writes), under the package name that GameViewModel and TimingMapper use.
typealias RequestFactory = app.data.kvlite.net.RequestFactory
