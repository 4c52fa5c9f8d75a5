package app.util.text

/** The item [position] places from the end: 1 is the last one. */
@Suppress("UNCHECKED_CAST")
fun <T> List<T>.getFromEnd(position: Int): T = TextHelpers.getFromEnd(this, position) as T
