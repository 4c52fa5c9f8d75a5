package app.registry

// The registry of typed entries (com.app.datalib's AppRegistry), under the name that the main page's view model clears it by.
typealias AppRegistry = com.app.datalib.registry.AppRegistry
