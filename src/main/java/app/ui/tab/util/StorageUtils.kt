/*
 * Two display helpers. One wraps a string in a foreground colour span. The other reads the
 * external storage volume through StatFs and returns the used share as a percent string.
 */
package app.ui.tab.util

import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

fun String.textColor(color: Int) = SpannableStringBuilder()
    .append(this)
    .apply {
        setSpan(ForegroundColorSpan(color), 0, this.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

fun getStorageUsage(): String {
    val path =
        Environment.getExternalStorageDirectory().path
    val stat =
        StatFs(path)
    val blockCount = stat.blockCount
    val availableCount = stat.availableBlocks
    val blockSize = stat.blockSize.toDouble()
    val totalBytes = blockCount * blockSize
    val availableBytes = availableCount * blockSize
    // For example, 250 free blocks out of 1000 give (1 - 0.25) * 100 = 75.0. With a block count of
    // zero the result is NaN, and BigDecimal then throws NumberFormatException.
    val usedPercentage = (1 - (availableBytes / totalBytes)) * 100
    // Два знака после запятой с отбрасыванием остатка
    return BigDecimal(usedPercentage).setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"
}
