package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.util.AttributeSet
import com.tz.gg.kits.textscale.TextScaleTextView

/** A news channel tab's title, whose text size follows the app's font scale. */
class NewsTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : TextScaleTextView(context, attrs, defStyleAttr)
