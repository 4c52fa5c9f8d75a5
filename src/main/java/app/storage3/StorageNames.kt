package app.storage3

// The app's storage folder under the call form that CacheDirectory reads it by.
internal fun StorageHelper.getAppDirectory() = storageFolderPath
