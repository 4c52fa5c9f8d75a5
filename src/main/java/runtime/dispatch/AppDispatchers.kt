package runtime.dispatch

/** Dispatchers, under the name that its callers here import. */
typealias AppDispatchers = kotlinx.coroutines.Dispatchers
