package app.text.builder

// Hidden-string helper: appends the bytes it is given as a String, unchanged, and builds.
object BuilderStrings {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
