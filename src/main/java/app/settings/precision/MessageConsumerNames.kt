package app.settings.precision

import app.kv.KvStore

// The key-value store under the call form that MessageConsumer reads it by.
internal fun KvStore.Companion.instance() = instance
