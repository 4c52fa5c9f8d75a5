package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase

// Room's builder under the scrambled name that PhraseDatabase calls: starts afresh when the schema changes.
internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.o0OoO00o() = fallbackToDestructiveMigration()
