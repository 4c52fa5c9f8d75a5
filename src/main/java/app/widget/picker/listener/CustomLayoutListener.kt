package app.widget.picker.listener

import android.view.View

/** Wires the options picker's own views (its buttons) once the picker's layout is inflated. */
interface CustomLayoutListener {
    fun layoutCustomView(view: View)
}
