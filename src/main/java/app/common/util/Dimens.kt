package app.common.util

import app.util.DensityUtil

/** DensityUtil.dpToPx under the name that ThumbnailAdapter imports. */
fun dp(value: Float): Int = DensityUtil.dpToPx(value)
