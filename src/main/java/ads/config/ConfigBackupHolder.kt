package ads.config

/** The last placeholder table that the gson field namer asks; the first commit holds none of its entries. */
object ConfigBackupHolder {
    fun resolve(placeholder: String): String? = null
}
