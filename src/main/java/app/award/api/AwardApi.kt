/*
 * Declares an award service contract with no implementation here: four calls take two strings and
 * return an AwardRecord, four take a string and an int and return string lists, and latestRecord
 * takes no arguments.
 */
package app.award.api

import app.award.model.AwardRecord

interface AwardApi {
    fun queryRecord(param1: String, param2: String): AwardRecord

    fun submitRecord(param1: String, param2: String): AwardRecord

    fun fetchRecord(param1: String, param2: String): AwardRecord

    fun fetchList(param1: String, param2: Int): List<String>

    fun fetchHistory(param1: String, param2: Int): List<String>

    fun latestRecord(): AwardRecord

    fun fetchItems(param1: String, param2: Int): List<String>

    fun fetchPage(param1: String, param2: Int): List<String>

    fun claimReward(param1: String, param2: String): AwardRecord
}
