package app.scenes.cache

import app.storage4.MmkvStore

// The store under the call that ScenesCacheHelper reaches it by.

internal fun MmkvStore.Companion.getInstance(): MmkvStore = instance
