package app.config.online

/** A placeholder table that AnnotatedFieldNamer asks; the first commit holds none of its entries. */
object ConfigHolder {
    fun resolve(placeholder: String): String? = null
}
