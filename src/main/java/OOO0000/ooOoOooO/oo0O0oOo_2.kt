package OOO0000.ooOoOooO

// Takes the result of a dialog: ooooOOo hands one in, as a timeout's fallback does.
interface oo0O0oOo_2 {
    fun ooooOOo(result: Any)
}
