/*
 * Casts each emitted item to CityRecord and publishes it through CityRecordStore.records.
 */
package app.city.cache

import app.client.feature.city.model.CityRecord
import io.reactivex.rxjava3.functions.Consumer

object CacheInserter : Consumer<Any> {
    override fun accept(o: Any) {
        CityRecordStore.records.setValue(o as CityRecord)
    }
}
