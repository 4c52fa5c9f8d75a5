package app.util.text2

import app.cache.model.PageEntry

// The entry's decoded path and title, empty when unset, under the names that textOrFallback reads.

internal val PageEntry.decodedPath: String
    get() = getDecodedPath().orEmpty()

internal val PageEntry.decodedTitle: String
    get() = getDecodedTitle().orEmpty()
