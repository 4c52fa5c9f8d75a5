package app.network

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    // click stream of this view, passing on only the first click within 500 ms
    this.clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(
            { listener.onClick(this) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
        )
}

fun View.setDebouncedClickAction(listener: (View) -> Unit) {
    this.clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(
            { listener.invoke(this) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
        )
}

fun View.setOnClickAction(listener: (View) -> Unit) = setDebouncedClickAction(listener)
