package app.network

import android.view.View
import java.util.concurrent.TimeUnit

fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    // click stream of this view, passing on only the first click within 500 ms
    oOoOo0O0.oo000OOo.o00o00o.o00o00o.o00o00o(this)
        .ooOoO0o(500, TimeUnit.MILLISECONDS)
        .oo0OO00(
            { listener.onClick(this) },
            io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
        )
}

fun View.setDebouncedClickAction(listener: (View) -> Unit) {
    oOoOo0O0.oo000OOo.o00o00o.o00o00o.o00o00o(this)
        .ooOoO0o(500, TimeUnit.MILLISECONDS)
        .oo0OO00(
            { listener.invoke(this) },
            io.reactivex.rxjava3.internal.functions.Functions.ERROR_CONSUMER,
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
        )
}

fun View.setOnClickAction(listener: (View) -> Unit) = setDebouncedClickAction(listener)
