package app.content.adapter

// The multi-type list adapter (ui.adapter.base.DocumentSortAdapter) under the name that these callers use.
typealias DocumentSortAdapter = ui.adapter.base.DocumentSortAdapter
