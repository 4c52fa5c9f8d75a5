package app.gallery.dialog.click

/** What the settings dialog's item click handler reaches the dialog through. */
interface DialogHost {
    val dialog: SettingsDialog
}
