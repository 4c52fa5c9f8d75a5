package app.gallery.dialog.click

/** The gallery viewer's album list, under the name that the viewer's album button and bucket observer use. */
typealias LoadingLayout = SettingsDialog
