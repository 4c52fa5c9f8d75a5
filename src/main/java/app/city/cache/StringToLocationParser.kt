package app.city.cache

import app.network.entity.weather.CityInfo
import common.util.json.GsonUtils
import oo0O0o.o00o00o.o00o00o.o0oOOo.o0O00OOo

object StringToLocationParser : o0O00OOo<String, CityInfo> {
    /**
     * The result is nullable. A null here reaches CityLocationMapper, which throws on it.
     */
    override fun apply(it: String): CityInfo {
        return GsonUtils.fromJson(
            it,
            CityInfo::class.java
        )
    }
}
