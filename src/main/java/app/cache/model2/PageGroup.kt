/*
 * Holds grid dimensions, a title, start and end AwardRecord values, options and flags, all
 * required and none reassignable.
 */
package app.cache.model2

import app.award.model.AwardRecord

data class PageGroup(
    val rows: Int,
    val columns: Int,
    val start: AwardRecord,
    val end: AwardRecord,
    val title: String,
    val items: List<PageOption>,
    val children: List<PageFlag>
)
