package app.util.text

/** The item [position] places from the end: 1 is the last one. */
fun <T> List<T>.getFromEnd(position: Int): T = this[size - position]
