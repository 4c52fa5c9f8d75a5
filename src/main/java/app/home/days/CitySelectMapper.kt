package app.home.days

import app.network.entity.weather.CityInfo
import oo0O0o.o00o00o.o00o00o.o0oOOo.o0O00OOo
import io.reactivex.rxjava3.core.Observable

object CitySelectMapper : o0O00OOo<CityInfo, Any> {

    override fun apply(it: CityInfo): Any {
        // The city is ignored; every item maps to OooOOO(-3).
        return Observable.just(-3)
    }
}
