/*
 * Defines a Room database for phrase data, built lazily once per process from the application
 * context and seeded from a packaged asset, exposing one DAO.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase

import shared.app.modules.phrase.db.dao.PhraseDao
import shared.base.core.inject.component.holder.BaseAppComponentHolder
import shared.tools.text.codec.strings.StringDecoder
import support.strings.TextDecoder

abstract class PhraseDatabase: RoomDatabase() {

  companion object {
    /**
     * 获取单例
     */
    val instance by lazy {
      // Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
      // database.
      Room.databaseBuilder(BaseAppComponentHolder.baseAppComponent.application.applicationContext,
          PhraseDatabase::class.java, StringDecoder.decode(byteArrayOf(), 253))
        .apply {
          createFromAsset(TextDecoder.decode(byteArrayOf(), 183))
          // Queries may then run on the main thread and block it.
          allowMainThreadQueries()
          // On a version change with no matching migration, Room recreates the database instead of
          // throwing.
          fallbackToDestructiveMigration()
        }
        .build()
    }
  }

  /**
   * 获取 Dao
   */
  abstract fun phraseDao(): PhraseDao

}
