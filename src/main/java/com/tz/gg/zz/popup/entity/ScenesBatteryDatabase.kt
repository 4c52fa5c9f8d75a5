package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao2.PageStore
import kotlinx.coroutines.runBlocking

/** The battery scene's database; Room builds its ScenesBatteryDatabase_Impl. */
abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun pageStore(): PageStore

    /** The store as the battery pop-up reads it. */
    fun batteryDao(): BatteryDao = BatteryDao(pageStore())

    /** Its one table is the page store's, which clears itself. */
    override fun clearAllTables() = runBlocking { pageStore().clear() }

    companion object {
        @Volatile
        private var instance: ScenesBatteryDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ScenesBatteryDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, ScenesBatteryDatabase::class.java, "scenes_battery")
                .build()
                .also { instance = it }
        }
    }
}
