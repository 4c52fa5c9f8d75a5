package drawItem.security.provider.keys

// A table key made of two strings: equal when both are equal.
data class StringPairKey(val first: String, val second: String)
