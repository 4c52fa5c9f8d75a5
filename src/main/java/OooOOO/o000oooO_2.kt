package OooOOO

// Java's String.valueOf(Object), under the names that these callers use: null reads "null".
object o000oooO_2 {
    @JvmStatic
    fun o0O00Oo(value: Any?): String = value.toString()
}
