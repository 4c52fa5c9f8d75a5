package app.util.text

import android.widget.TextView

/** Shows [text] with each of [keywords] in [color]. */
fun TextView.setTextColorKeywords(text: String, keywords: Array<String>, color: Int) {
    this.text = app.util.TextSpanUtil.highlightKeywords(text, arrayOf<String?>(*keywords), color)
}
