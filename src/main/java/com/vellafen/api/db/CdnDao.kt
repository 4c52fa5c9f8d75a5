package com.vellafen.api.db

/** The fetched rule files: the version ([CdnEntity.count]) of each kind. */
interface CdnDao {
    fun findByType(type: String): CdnEntity?
}

/** One fetched rule file: its kind and its version. */
class CdnEntity(val type: String, val count: Int)
