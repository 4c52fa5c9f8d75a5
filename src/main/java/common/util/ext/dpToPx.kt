package common.util.ext

import android.content.Context
import lib.shared.core.util.dpToPx as sharedDpToPx

/** The shared dp-to-pixel helper, under the name that the console pages size their dividers by. */
fun Context.dpToPx(dp: Int): Int = sharedDpToPx(dp)
