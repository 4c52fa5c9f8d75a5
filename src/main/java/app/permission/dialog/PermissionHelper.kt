/*
 * Checks and requests a permission, choosing the method by Android version. On Android 11 or
 * above, it looks for PermissionChecker's persisted read permission. If that is missing, it stores
 * a BooleanCallback in PermissionChecker.onResult and routes to a screen that receives msg, so the
 * result arrives later through that callback. Below Android 11, it needs a FragmentActivity and
 * runs a PermissionRequester request whose result goes to PermissionResultHandler. Whenever the
 * permission is already held, action receives true at once.
 */
@file:JvmName("PermissionHelper")

package app.permission.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.permissions.rx.PermissionRequest
import app.permissions.rx.PermissionRequester
import app.router.facade.core.launcher.Router
import app.storage3.BooleanCallback
import app.storage3.PermissionChecker
import app.storage4.PrefsStore
import app.codec.base64.Base64Decoder
import codec.text.StringDecoder
import java.util.function.Consumer
import reactive.stream.core.internal.functions.DefaultHandlers
import reactive.stream.core.internal.operators.observable.Logger

fun checkPermission(context: Context): Boolean {
    // On Android 11 or above, only the persisted read permission counts; below that, a runtime
    // permission check decides.
    return (if (PermissionChecker.isAndroid11OrAbove()) PermissionChecker.hasPersistedReadPermission(context) else ContextCompat.checkSelfPermission(
        context,
        Base64Decoder.decodeWithKey(byteArrayOf(), 68)
    ) == PackageManager.PERMISSION_GRANTED)
}

@SuppressLint("NewApi")
fun requestPermission(context: Context, msg: String, action: Consumer<Boolean>) {
    val prefsStore = PrefsStore
    // This is written on every call, before any branch, including when the permission is already
    // held or the context is not a FragmentActivity.
    prefsStore.putTextPairAlt(Base64Decoder.decodeWithKey(byteArrayOf(), 235), Base64Decoder.decodeWithKey(byteArrayOf(), 192))

    if (PermissionChecker.isAndroid11OrAbove()) {
        if (PermissionChecker.hasPersistedReadPermission(context)) {
            action.accept(true)
        } else {
            // Wraps action so that each delivered result also writes a PrefsStore pair, on both
            // the immediate path and the deferred one.
            val callback: (Boolean) -> Unit = { value: Boolean ->
                action.accept(value)
                PrefsStore.putTextPair(Base64Decoder.decodeWithKey(byteArrayOf(), 142), StringDecoder.decodeString(byteArrayOf(), 6))
            }
            if (PermissionChecker.hasPersistedReadPermission(context)) {
                callback(true)
            } else {
                // onResult is set before navigation starts, so the callback is in place when the
                // opened screen reports back.
                PermissionChecker.onResult = BooleanCallback(callback)
                Router.getInstance()
                    .build(Base64Decoder.decodeWithKey(byteArrayOf(), 38))
                    .withString(StringDecoder.decodeString(byteArrayOf(), 86), msg).navigation()
            }
        }
    } else {
        // A plain Context cannot host the request, so the function returns and action is never
        // called.
        if (context !is FragmentActivity) {
            return
        }

        val consumer: (Boolean) -> Unit = { value: Boolean -> action.accept(value) }
        if (checkPermission(context)) {
            consumer(true)
        } else {
            val requester = PermissionRequester(context)

            // The context's toString output is stored just before the request is made.
            prefsStore.putTextPairAlt(Base64Decoder.decodeWithKey(byteArrayOf(), 215), context.toString())
            val permissions = arrayOf<String>()
            // Results go to PermissionResultHandler with consumer; errors and completion fall back
            // to the DefaultHandlers entries.
            Logger(PermissionRequester.TRIGGER).withRequest(PermissionRequest(requester, permissions)).request(
                PermissionResultHandler<Any>(
                    consumer,
                    context
                ),
                DefaultHandlers.ERROR_NOT_HANDLED,
                DefaultHandlers.EMPTY_ACTION
            )
        }
    }
}
