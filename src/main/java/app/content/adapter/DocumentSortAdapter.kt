package app.content.adapter

// The multi-type list adapter (multitype's MultiTypeAdapter) under the name that these callers use.
typealias DocumentSortAdapter = com.drakeet.multitype.MultiTypeAdapter
