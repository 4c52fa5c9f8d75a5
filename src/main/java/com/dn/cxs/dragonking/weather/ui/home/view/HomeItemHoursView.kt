package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Hourly forecast card of the weather home page. */
class HomeItemHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
