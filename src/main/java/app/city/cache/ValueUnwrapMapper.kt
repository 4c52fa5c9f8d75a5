package app.city.cache

import app.network.entity.weather.DailyForecast
import oo0O0o.o00o00o.o00o00o.o0oOOo.o0O00OOo

object ValueUnwrapMapper : o0O00OOo<Any, Any> {
    override fun apply(it: Any): Any {
        // Input must be a DailyForecast. Parsing goes through the shared ServiceHolder.unwrapper.
        return ServiceHolder.unwrapper.parseDailyForecast(it as DailyForecast)
    }
}
