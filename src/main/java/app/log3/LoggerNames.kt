package app.log3

import app.storage3.CacheLogSource

// The cache log's tag under the name that Logger.debug reads.

internal val CacheLogSource.directoryName: String
    get() = getTag()
