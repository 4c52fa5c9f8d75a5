/*
 * Abstract Room database whose only declared member hands out the KvEntityDao.
 */
package com.dn.vi.app.repo.kv

import androidx.room.RoomDatabase
import app.data.kvlite.KvEntityDao

abstract class KvDatabase : RoomDatabase() {
    abstract fun getKvDao(): KvEntityDao
}
