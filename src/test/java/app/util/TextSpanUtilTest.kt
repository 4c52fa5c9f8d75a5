/*
 * Checks TextSpanUtil's two keyword helpers on one sentence that contains 1.2GB and 30.
 * highlightKeywords puts a ForegroundColorSpan over each keyword it finds, and resizeKeywords puts
 * an AbsoluteSizeSpan over each. Null or absent keywords are skipped without stopping the later
 * ones, and a colour or size of 0 adds no span.
 */
package app.util

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSpanUtilTest {

    private val text = "已清理 1.2GB，共 30 项"

    /** Each span of [type] as its covered text. */
    private fun <T> SpannableString.covered(type: Class<T>) =
        getSpans(0, length, type).map { substring(getSpanStart(it), getSpanEnd(it)) }

    @Test
    fun keywordsAreColouredWhereTheyStandAndNullsMissingOnesOrNoColourLeaveTheRestPlain() {
        // The null in the middle is passed over, so only the two keywords present get spans, in
        // the order they stand in the text.
        val spannable = TextSpanUtil.highlightKeywords(text, arrayOf("1.2GB", null, "30"), Color.RED)

        assertEquals(listOf("1.2GB", "30"), spannable.covered(ForegroundColorSpan::class.java))
        assertTrue(spannable.getSpans(0, spannable.length, ForegroundColorSpan::class.java).all { it.foregroundColor == Color.RED })
        // A missing keyword or no colour leaves the rest plain.
        assertEquals(emptyList<String>(), TextSpanUtil.highlightKeywords(text, arrayOf("5MB"), Color.RED).covered(ForegroundColorSpan::class.java))
        // Colour 0 counts as no colour and adds no span, even though 0 is also the ARGB value for
        // transparent.
        assertEquals(emptyList<String>(), TextSpanUtil.highlightKeywords(text, arrayOf("1.2GB"), 0).covered(ForegroundColorSpan::class.java))
    }

    @Test
    fun aKeywordMissingFromTheTextLeavesTheLaterOnesMarked() {
        val keywords = arrayOf<String?>("5MB", "30")

        // The first keyword, 5MB, is absent from the text, yet both helpers still go on to mark
        // 30.
        assertEquals(listOf("30"), TextSpanUtil.highlightKeywords(text, keywords, Color.RED).covered(ForegroundColorSpan::class.java))
        assertEquals(listOf("30"), TextSpanUtil.resizeKeywords(text, keywords, 22).covered(AbsoluteSizeSpan::class.java))
    }

    @Test
    fun keywordsAreResizedInDipsUnlessNoSizeIsGiven() {
        val spannable = TextSpanUtil.resizeKeywords(text, arrayOf("30"), 22)

        assertEquals(listOf("30"), spannable.covered(AbsoluteSizeSpan::class.java))
        val span = spannable.getSpans(0, spannable.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(22, span.size)
        // dip is true, so the 22 is read as density-independent pixels rather than raw pixels.
        assertTrue(span.dip)
        assertEquals(emptyList<String>(), TextSpanUtil.resizeKeywords(text, arrayOf("30"), 0).covered(AbsoluteSizeSpan::class.java))
    }
}
