package app.city.cache

import OOO0000.ooOoOooO.o00o0OOo_2
import app.client.feature.city.model.CityRecord

/** The city records that the cache inserts, for whoever observes them. */
object CityRecordStore {
    val records = o00o0OOo_2<CityRecord>()
}
