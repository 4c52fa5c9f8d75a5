package com.app.base.core.ui.page

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/** A page whose streams can be bound to its life through [lifecycleBinder]. */
abstract class BaseActivity : AppCompatActivity() {
    val lifecycleBinder = LifecycleBinder(this)
}

/** Ends a stream composed with [bindToLifecycle] when its owner is destroyed. */
class LifecycleBinder(owner: LifecycleOwner) {
    private val destroyed = CompletableSubject.create()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onComplete()
        })
    }

    fun <T : Any> bindToLifecycle(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyed.toObservable<T>()) }
}
