package com.app.base.core.kv.lite

/** KvEntity, under the name that its callers here import. */
typealias KvEntry = app.data.kvlite.KvEntity
