package app.picker.listener

import android.view.View

/** Wires the date picker's own views (its buttons) once the picker's layout is inflated. */
interface LayoutListener {
    fun bindViews(view: View)
}
