package app.list.typed

// The list adapter under the name that NativeAdUtilsKt imports it by.
typealias DocumentSortAdapter = ui.adapter.base.DocumentSortAdapter
