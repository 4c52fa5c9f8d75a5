package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.dao2.PageStore

/** The battery scene's database; Room builds its ScenesBatteryDatabase_Impl. */
abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun pageStore(): PageStore

    /** The store as the battery pop-up reads it. */
    fun batteryDao(): BatteryDao = BatteryDao(pageStore())

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')").use {
            while (it.moveToNext()) db.execSQL("DELETE FROM `" + it.getString(0) + "`")
        }
    }

    companion object {
        @Volatile
        private var instance: ScenesBatteryDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ScenesBatteryDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, ScenesBatteryDatabase::class.java, "scenes_battery")
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
