package com.base.lib.core.data.kv

import app.data.kvlite.KvEntity
import app.data.kvlite.KvLite
import app.data.kvlite.core.store.rx.client.AppKvLite

/**
 * The alive counter's row in the kvlite table: its count in int1, its last write in updatedAt.
 */
object RequestFactory {

    @JvmStatic
    fun getEntity(key: String): KvEntity? = KvLite.getKvRaw(key)

    @JvmStatic
    fun saveEntity(key: String, count: Int): KvEntity = AppKvLite.setIntNow(key, count)
}
