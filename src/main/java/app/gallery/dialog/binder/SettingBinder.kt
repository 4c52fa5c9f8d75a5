package app.gallery.dialog.binder

/** The album row (cover, name and kind of each bucket), under the name that the album dialog registers it by. */
internal typealias SettingBinder = app.cleanup.recycled.BucketAdapter
