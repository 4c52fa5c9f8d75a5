package com.vellafen.api.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.source.PageResolver
import app.cache.source.PageSource
import app.di.AppRegistry

/**
 * The junk rules: for each app (by package name) the paths that its junk lies in, and the version of
 * each rule file that was fetched, which the first commit's QueryDaoImpl reads; its table and query are hidden, so
 * JunkDatabase_Impl creates no table for them. Room's concrete subclass is JunkDatabase_Impl.
 */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun pageSource(): PageSource

    abstract fun cdnDao(): PageResolver

    companion object {
        @Volatile
        private var instance: JunkDatabase? = null

        @JvmStatic
        fun getInstance(): JunkDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(AppRegistry.baseAppComponent.context(), JunkDatabase::class.java, "junk.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
