package com.dn.cxs.dragonking.weather.ui.city

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.processors.PublishProcessor

/** Ends the stream when this fragment is destroyed. */
fun <T : Any> Fragment.bindUntilDestroy(): FlowableTransformer<T, T> = FlowableTransformer { upstream ->
    val destroyed = PublishProcessor.create<Unit>()
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) destroyed.onNext(Unit)
    })
    upstream.takeUntil(destroyed)
}

/** The area's name, under the name that the city page titles itself with. */
internal val app.weather.model.result.ResultPopularCitiesEntity.addressName: String
    get() = getAddressName().orEmpty()
