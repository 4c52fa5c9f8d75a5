package com.vellafen.api.biz.ad.entity

import android.content.Context
import android.view.View
import app.ad.model.AdResult
import ad.config.AdRequest
import app.sdk.core.listener.AdListener
import java.util.concurrent.atomic.AtomicBoolean

abstract class NativeAd(
    context: Context
) {

    var adListener: AdListener<AdResult<AdRequest>>? = null

    lateinit var view: View
    var loaded = AtomicBoolean(false)
}
