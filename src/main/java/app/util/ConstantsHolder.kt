package app.util

object ConstantsHolder {
    val instance: ConstantsHolder
        get() = this
}
