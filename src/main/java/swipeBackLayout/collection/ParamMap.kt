package swipeBackLayout.collection

// The parameter map that an event report is built in: names to values, as the report code fills it.
open class ParamMap<K, V> : HashMap<K, V>()
