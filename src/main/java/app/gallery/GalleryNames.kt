package app.gallery

import app.anim.DimenUtils

/** The dp conversion under the name that GalleryActivity calls. */
internal fun DimenUtils.dp(value: Float) = toPx(value.toInt())
