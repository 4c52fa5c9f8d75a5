package com.main.feature.core.ad

import ad.config.AdRequest
import android.view.ViewGroup
import app.ad.model.AdResult
import app.animation.consumer.AdLoader
import app.content.model.ResultCallback2
import app.ui.item.binder.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.scope.AdOwner

/** Binds a placement's ad into a list row's container through the app's ad loader and reports each status it goes through. */
object AdUmbrellaImpl {
    fun bind(placementId: String, container: ViewGroup, owner: AdOwner, factory: ViewFactory?, onStatus: (AdStatus) -> Unit) {
        AdLoader.load(placementId, container, owner, factory, ResultCallback2<AdResult<AdRequest>> { onStatus(it.status) })
    }
}
