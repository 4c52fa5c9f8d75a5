package app.clean.ui

// The media list's item-click action (webCallback) under the name that CyleLorFragment hands to its adapter.
typealias SelectionChangeAction = webCallback
