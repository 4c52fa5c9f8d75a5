package closeButton.widget.ext.props

import android.view.View

/** View calls that the game header makes through a helper. */
object CloseableUtil {
    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) = view.setBackgroundColor(color)
}
