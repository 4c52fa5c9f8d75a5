package app.clean.ui.util

import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** This text in [color]. */
fun String.colorText(color: Int): SpannableString =
    SpannableString(this).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** How much of the device's internal storage is in use, in percent (0 to 100). */
fun getStorageUsage(): Int {
    val stat = StatFs(Environment.getDataDirectory().path)
    val total = stat.totalBytes
    if (total <= 0L) return 0
    return ((total - stat.availableBytes) * 100 / total).toInt()
}
