package app.base.common.ui.view.ext

import android.view.View

object AdLog {

    /** Hides a state view (empty or error) until its state is shown. */
    @JvmStatic
    fun bindView(view: View) {
        view.visibility = View.GONE
    }
}
