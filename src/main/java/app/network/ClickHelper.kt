package app.network

import android.view.View
import java.util.concurrent.TimeUnit

fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    // click stream of this view, passing on only the first click within 500 ms
    oOoOo0O0.oo000OOo.o00o00o.o00o00o.o00o00o(this)
        .ooOoO0o(500, TimeUnit.MILLISECONDS)
        .oo0OO00(
            { listener.onClick(this) },
            oo0O0o.o00o00o.o00o00o.oOoOo0O0.ooooOOo.o00o00o.oOoOo0O0_4,
            oo0O0o.o00o00o.o00o00o.oOoOo0O0.ooooOOo.o00o00o.o0OoO00o,
        )
}

fun View.setDebouncedClickAction(listener: (View) -> Unit) {
    oOoOo0O0.oo000OOo.o00o00o.o00o00o.o00o00o(this)
        .ooOoO0o(500, TimeUnit.MILLISECONDS)
        .oo0OO00(
            { listener.invoke(this) },
            oo0O0o.o00o00o.o00o00o.oOoOo0O0.ooooOOo.o00o00o.oOoOo0O0_4,
            oo0O0o.o00o00o.o00o00o.oOoOo0O0.ooooOOo.o00o00o.o0OoO00o,
        )
}

fun View.setOnClickAction(listener: (View) -> Unit) = setDebouncedClickAction(listener)
