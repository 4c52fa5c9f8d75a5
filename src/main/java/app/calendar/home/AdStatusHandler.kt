/*
 * Reacts to ad status updates for the calendar screen by asking the fragment to refresh its ad for
 * two specific ordinals. Null statuses and any other ordinal do nothing.
 */
package app.calendar.home

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tool.calendar.ui.CalendarFragment
import app.content.model.ResultCallback2

class AdStatusHandler(
    private val fragment: CalendarFragment
) : ResultCallback2<AdStatus?> {
    override fun accept(status: AdStatus?) {
        if (status != null) {
            // the two statuses at ordinals 6 and 7 both trigger a refresh
            when (status.ordinal) {
                6 -> fragment.refreshAd()
                7 -> fragment.refreshAd()
            }
        }
    }
}
