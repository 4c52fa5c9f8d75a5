/*
 * Room database that exposes the entry DAO and hands out one lazily built shared instance. The
 * first read of instance runs the private factory, which builds from the application context with
 * main-thread queries and destructive migration enabled. clearAllTables empties rows but keeps
 * every table.
 */
package com.vellafen.gallery.datebase

import androidx.room.RoomDatabase
import app.base.common.core.util.di.AppComponentHolder
import app.codec.base64.Base64Decoder
import app.dao.EntryDao
import support.jetpack.ktx.common.BindingAdapters

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun galleryDao(): EntryDao

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        // Skipping sqlite_ tables and Room's own metadata tables keeps Room's schema identity
        // while every user table is emptied with DELETE.
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')").use {
            while (it.moveToNext()) db.execSQL("DELETE FROM `" + it.getString(0) + "`")
        }
    }

    private object DatabaseFactory : () -> GalleryDataBase {
        override fun invoke(): GalleryDataBase {

            return AppComponentHolder.baseAppComponent.let {
                BindingAdapters.databaseBuilder(
                    it.context().applicationContext,
                    GalleryDataBase::class.java,
                    Base64Decoder.decode(byteArrayOf(), 56)
                ).apply {
                    allowMainThreadQueries()
                    fallbackToDestructiveMigration()
                }
            }
                .build()
        }
    }

    companion object {
        /**
         * lazy with its default synchronized mode builds the database once, even if several
         * threads ask at the same moment.
         */
        val lazyDatabase = lazy(DatabaseFactory)

        val instance: GalleryDataBase
            get() = lazyDatabase.value
    }


}
