// Stand-in for SpinKit (com.github.ybq.android.spinkit), which no registry serves: the loading
// spinner is the platform's indeterminate progress bar.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
