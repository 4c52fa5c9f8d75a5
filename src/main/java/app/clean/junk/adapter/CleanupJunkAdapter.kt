package app.clean.junk.adapter

// The junk-group list adapter (JunkAdapter) under the name that these callers use.
typealias CleanupJunkAdapter = app.cleanup.adapter.JunkAdapter
