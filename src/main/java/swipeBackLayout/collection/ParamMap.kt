package swipeBackLayout.collection

// The parameter map that an event report is built in: names to values, both strings. The type
// parameters only mark what the reports hold; the entries stay strings.
open class ParamMap<K, V> : HashMap<String, String>()
