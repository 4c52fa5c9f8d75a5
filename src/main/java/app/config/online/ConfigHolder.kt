package app.config.online

/** A placeholder table that the gson field namer asks; the first commit holds none of its entries. */
object ConfigHolder {
    fun resolve(placeholder: String): String? = null
}
