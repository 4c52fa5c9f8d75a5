/*
 * Extension helpers that turn a view's click stream into throttled callbacks, letting through only
 * the first click in each 500 ms window; setOnClickAction just forwards to
 * setDebouncedClickAction.
 */
package app.network

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    // click stream of this view, passing on only the first click within 500 ms
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(
            { listener.onClick(this) },
            io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
        )
}

/**
 * Same pipeline as the listener variant; stream errors go to RxJava's default error consumer and
 * completion is ignored.
 */
fun View.setDebouncedClickAction(listener: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(
            { listener.invoke(this) },
            io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
        )
}

fun View.setOnClickAction(listener: (View) -> Unit) = setDebouncedClickAction(listener)
