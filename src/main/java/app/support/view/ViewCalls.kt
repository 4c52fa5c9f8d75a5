package app.support.view

import android.view.View

// Hidden-call helpers: the plain calls that the given bytes would name.
fun check_decoded_boolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

fun setTextViewVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
    view.visibility = visibility
}
