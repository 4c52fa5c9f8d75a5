/*
 * Wraps one city so it can be listed as a header item.
 */
package app.weather.city.adapter.item

import app.network.entity.weather.CityInfo

data class CityHeaderBean(val cityInfo: CityInfo)
