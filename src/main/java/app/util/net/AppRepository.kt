package app.util.net

// The network check (app/network/NetworkUtil.kt) under the name that MagicTabFragment imports.
typealias AppRepository = app.network.NetworkUtil
