package com.vellafen.apiimpl.ad.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * Shows an ad's picture from its address.
 */
class AdImageView(context: Context) : AppCompatImageView(context) {

    fun setImageUrl(url: String) {
        Glide.with(this).load(url).into(this)
    }
}
