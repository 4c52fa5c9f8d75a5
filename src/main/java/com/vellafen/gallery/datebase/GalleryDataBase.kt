package com.vellafen.gallery.datebase

import androidx.room.RoomDatabase
import app.base.common.core.util.di.AppComponentHolder
import app.codec.base64.Base64Decoder
import app.dao.EntryDao
import support.jetpack.ktx.common.BindingAdapters

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun galleryDao(): EntryDao

    private object DatabaseFactory : () -> GalleryDataBase {
        override fun invoke(): GalleryDataBase {

            return AppComponentHolder.baseAppComponent.let {
                BindingAdapters.databaseBuilder(
                    it.context().applicationContext,
                    GalleryDataBase::class.java,
                    Base64Decoder.decode(byteArrayOf(), 56)
                ).apply {
                    oooo00Oo = true
                    o0OoO00o()
                }
            }
                .ooooOOo() as GalleryDataBase
        }
    }

    companion object {
        private val lazyDatabase by lazy(DatabaseFactory)
    }


}
