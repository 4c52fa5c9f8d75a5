package app.photo.viewmodel

import android.os.Handler

/**
 * The first commit's media-store observer (app.changebg.compress.ContentChangeObserver, which the change-background
 * gallery's loader registers the same way), under the name and arguments that the photo page's loader gives.
 */
internal fun ContentChangeObserver(onChange: () -> Unit, handler: Handler) =
    app.changebg.compress.ContentChangeObserver({ onChange() }, handler)
