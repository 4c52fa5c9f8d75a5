package lib.shared.core.util

import android.content.Context

/** [dp] density-independent pixels in this context's pixels. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
