package OOO0000.ooOoOooO

import androidx.lifecycle.MutableLiveData

/** androidx's MutableLiveData under the name that these callers use: ooOO00O0 sets the value, o0oOOo reads it. */
open class o00o0OOo_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun ooOO00O0(value: T) = setValue(value)

    fun o0oOOo(): T? = getValue()
}
