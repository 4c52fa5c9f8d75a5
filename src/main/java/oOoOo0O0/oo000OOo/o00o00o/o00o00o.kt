package oOoOo0O0.oo000OOo.o00o00o

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

// RxBinding's click stream of a view, under the name that app.network's ClickHelper calls, with the two
// operators that it chains: the first click within a window (throttleFirst) and subscribe.
object o00o00o {
    @JvmStatic
    fun o00o00o(view: View): Clicks = Clicks(view.clicks())

    class Clicks(private val source: Observable<Unit>) {
        fun ooOoO0o(window: Long, unit: TimeUnit): Clicks = Clicks(source.throttleFirst(window, unit))

        fun oo0OO00(onNext: Consumer<in Unit>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
            source.subscribe(onNext, onError, onComplete)
    }
}
