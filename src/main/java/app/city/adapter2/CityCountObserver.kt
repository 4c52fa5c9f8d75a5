package app.city.adapter2

import oo0O0o.o00o00o.o00o00o.o0oOOo.oOoOo0O0_2

class CityCountObserver<T : Any> constructor(val owner:CityCountHolder): oOoOo0O0_2<T>{
    override fun accept(t: T) {
        // T must be Int at runtime; zero or negative counts are ignored.
        if (t as Int > 0){
            owner.fragment.updateCityCount()
        }
    }
}
