package tracking

// The properties of a tracked event, from name-to-value pairs.
fun eventPropsOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
