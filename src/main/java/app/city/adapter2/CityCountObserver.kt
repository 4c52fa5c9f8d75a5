/*
 * Consumer that casts each emitted value to Int and asks the owner's fragment to update the city
 * count only when that value is positive.
 */
package app.city.adapter2

import io.reactivex.rxjava3.functions.Consumer

class CityCountObserver<T : Any> constructor(val owner:CityCountHolder): Consumer<T>{
    override fun accept(t: T) {
        if (t as Int > 0){
            owner.fragment.updateCityCount()
        }
    }
}
