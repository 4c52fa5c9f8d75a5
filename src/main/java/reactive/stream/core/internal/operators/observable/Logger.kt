/*
 * Feeds a subscriber either the single trigger value or, once withRequest has set a request, that
 * request's answers. A later withRequest replaces the earlier request, and it must come before
 * request to take effect.
 */
package reactive.stream.core.internal.operators.observable

import app.permissions.rx.PermissionRequest
import closeButton.reactive.core.functions.ItemChangeConsumer
import java.util.function.Consumer

/** Emits one trigger value; with a permission request, each answer of that request is emitted instead. */
class Logger(private val trigger: Any) {
    private var permissionRequest: PermissionRequest? = null

    fun withRequest(request: PermissionRequest): Logger {
        permissionRequest = request
        return this
    }

    fun request(onNext: ItemChangeConsumer, onError: Consumer<Throwable>, onComplete: Runnable) {
        try {
            val pending = permissionRequest
            if (pending == null) {
                onNext.accept(trigger)
                onComplete.run()
            } else {
                // On this path onComplete is not run here. Exceptions thrown before these calls
                // return, including from onNext, go to onError.
                pending.run { onNext.accept(it) }
            }
        } catch (e: Exception) {
            onError.accept(e)
        }
    }
}
