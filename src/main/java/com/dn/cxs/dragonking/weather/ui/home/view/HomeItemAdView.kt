/*
 * A RelativeLayout that, when constructed, inflates the home ad item layout with data binding and
 * attaches it as its own child; the constructor defaults let code or XML create it.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding2.AdContainerBinding

class HomeItemAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
) :RelativeLayout(context, attrs, defStyleAttr){

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: AdContainerBinding = DataBindingUtil.inflate(
            inflater, R.layout.mrhtq_item_home_ad, this@HomeItemAdView, true
        )

    }
}
