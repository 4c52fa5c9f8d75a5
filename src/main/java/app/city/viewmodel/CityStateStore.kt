/*
 * Holds one ResultEvent of any type as this state holder's state.
 */
package app.city.viewmodel

import app.weather.core.common.arch.base.state.BaseStateHolder
import app.weather.core.common.arch.result.ResultEvent

class CityStateStore : BaseStateHolder() {
    val state = ResultEvent<Any>()
}
