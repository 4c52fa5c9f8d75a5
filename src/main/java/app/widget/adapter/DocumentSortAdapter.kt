package app.widget.adapter

// The multi-type list adapter (multitype's MultiTypeAdapter) under the name that the menu templates use.
typealias DocumentSortAdapter = com.drakeet.multitype.MultiTypeAdapter
