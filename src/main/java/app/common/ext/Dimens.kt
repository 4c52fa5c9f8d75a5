package app.common.ext

import android.content.Context
import common.util.ui.display.DimensionUtils

/** The dp-to-pixel helper, under the name that the gift dialog's button layout listener imports. */
fun dp(context: Context, dp: Int): Int = DimensionUtils.dp(context, dp)
