package app.document.adapter

// The multi-type list adapter (multitype's MultiTypeAdapter) under the name that the city lists use.
typealias DocumentSortAdapter = com.drakeet.multitype.MultiTypeAdapter
