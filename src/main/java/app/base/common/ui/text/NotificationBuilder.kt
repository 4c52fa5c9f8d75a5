package app.base.common.ui.text

import android.text.SpannableString
import app.util.TextSpanUtil

// TextSpanUtil's keyword highlight under the name that these callers use.
object NotificationBuilder {
    @JvmStatic
    fun highlight(text: String, keywords: Array<String?>, color: Int): SpannableString =
        TextSpanUtil.highlightKeywords(text, keywords, color)

    @JvmStatic
    fun build(text: String, keywords: Array<String?>, color: Int): SpannableString = highlight(text, keywords, color)
}
