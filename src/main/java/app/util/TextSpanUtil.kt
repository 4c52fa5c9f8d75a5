/*
 * Builds SpannableStrings that color or resize the first occurrence of each given keyword in a
 * text.
 */
package app.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.text.TextHelpers

/**
 * 富文本 Span 工具：高亮和字号调整
 */
object TextSpanUtil {
    fun highlight(html: String, keywords: Array<String?>, color: Int): SpannableString =
        highlightKeywords(html, keywords, color)

    fun highlightKeywords(html: String, keywords: Array<String?>, color: Int): SpannableString {
        val spannable = SpannableString(html)
        // A color of 0 means no highlight, so the text comes back without spans.
        if (color == 0) return spannable
        for (keyword in keywords) {
            if (keyword == null) continue
            // Only the first match is styled: for "abcabc" and the keyword "bc", the span covers
            // offsets 1 to 3. Null or absent keywords are skipped.
            val start = html.indexOf(keyword)
            if (start < 0) continue
            TextHelpers.setForegroundColorSpan(color, spannable, start, start + keyword.length, 0x21)
            applyBoldSpan(spannable, false, start, start + keyword.length)
        }
        return spannable
    }

    /**
     * Adds a bold span only when bold is true; callers pass the end offset as the last argument.
     */
    private fun applyBoldSpan(
        spannable: SpannableString,
        bold: Boolean,
        start: Int,
        length: Int
    ) {
        if (bold) {
            TextHelpers.setStyleSpan(Typeface.BOLD, spannable, start, length, 0x21)
        }
    }

    fun resizeKeywords(html: String, keywords: Array<String?>, textSize: Int): SpannableString {
        val spannable = SpannableString(html)
        // A size of 0 or less leaves the text unstyled.
        if (textSize <= 0) return spannable
        for (keyword in keywords) {
            if (keyword == null) continue
            val start = html.indexOf(keyword)
            if (start < 0) continue
            // The true argument gives the size in dip, and the span covers only the first match.
            spannable.setSpan(AbsoluteSizeSpan(textSize, true), start, start + keyword.length, 0x21)
            applyBoldSpan(spannable, false, start, start + keyword.length)
        }
        return spannable
    }
}
