package app.photo.viewmodel

import android.database.ContentObserver
import android.os.Handler

/**
 * Runs [onChange] whenever the observed content changes.
 */
class ContentChangeObserver(private val onChange: () -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        onChange.invoke()
    }
}
