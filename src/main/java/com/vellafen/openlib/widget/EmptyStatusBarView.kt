package com.vellafen.openlib.widget

import android.content.Context
import android.util.AttributeSet

/** Empty view as tall as the status bar, so content starts below it: androidx.appcompat's, under this name. */
class EmptyStatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.EmptyStatusBarView(context, attrs)
