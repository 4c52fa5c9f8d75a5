package app.changebg.compress

/** CompressBgLiveDataHolder, under the name that its callers here import. */
typealias CompressViewModel = app.changebg.compress.CompressBgLiveDataHolder
