/*
 * Pairs the result data for popular cities with a flag that marks whether the entry is local.
 */
package app.weather.model

import app.weather.model.result.ResultPopularCitiesEntity

data class HotCityEntity(val hotData:ResultPopularCitiesEntity,  val isLocal: Boolean)
