package dialog.common.base.listener.defaults

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/**
 * What a dialog's result stream is given when its caller handles only the answer: an error goes to
 * RxJava's error handler, as with no handler at all, and a dialog closed without an answer needs nothing.
 */
object DialogListeners {
    val onConfirm: Consumer<in Throwable> = Functions.ON_ERROR_MISSING
    val onCancel: Action = Functions.EMPTY_ACTION
}
