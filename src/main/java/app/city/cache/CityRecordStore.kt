package app.city.cache

import androidx.lifecycle.MutableLiveData
import app.client.feature.city.model.CityRecord

/** The city records that the cache inserts, for whoever observes them. */
object CityRecordStore {
    val records = MutableLiveData<CityRecord>()
}
