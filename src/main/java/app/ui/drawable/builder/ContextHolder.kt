package app.ui.drawable.builder

import android.app.Application

/** The application that drawable building reads its resources from, once it is known. */
object ContextHolder {
    var application: Application? = null
}
