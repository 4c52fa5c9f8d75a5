package closeButton.ui.view

import android.widget.ImageView

/** View calls that the phrase adapters make through a helper. */
object CloseableUtil {
    object CoroutineHelper {
        @JvmStatic
        fun setImageResource(view: ImageView, resId: Int) = view.setImageResource(resId)
    }
}
