/*
 * A text view built from code only, with no attributes, that reports itself focused.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class FocusableTextView (
    context: Context
) : AppCompatTextView(context, null, 0){

    // 始终视为已获得焦点
    override fun isFocused(): Boolean = true
}
