package lib.common.text.number

/** This text as a Float, or null when it isn't a number. */
fun String.parseFloatOrNull(): Float? = toFloatOrNull()
