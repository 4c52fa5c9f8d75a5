package app.storage3

// The app-wide background scope (ScopeHelper) under the name that the junk executor uses.
typealias TaskLauncher = ScopeHelper
