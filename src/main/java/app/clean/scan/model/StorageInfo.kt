package app.clean.scan.model

// The scan result that ScanListener hands to its headers, under the name that the storage headers use.
typealias StorageInfo = app.content.model.Playlist
