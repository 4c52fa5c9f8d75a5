/*
 * Asks for Android runtime permissions through RxPermissions on behalf of a fragment and passes
 * the overall grant result to a caller-supplied callback.
 */
package app.camera.face.permission

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions
import core.strings.StringCipher
import io.reactivex.rxjava3.internal.functions.Functions

object PermissionRequester {

    init {
        // Decodes the object's string constant on load; the result is unused.
        StringCipher.decode(byteArrayOf(), 98)
    }

    fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        xintent: Array<String>? = null,
        callback: (Boolean) -> Unit
    ) {
        listOf(*permissions).apply {

            // RxPermissions emits one Boolean that is true only if every listed permission is
            // granted. Errors go to RxJava's global error handler, and completion does nothing.
            RxPermissions(fragment)
               .request(*toTypedArray())
               .subscribe(
                    // onNext:
                   callback,
                    // onError:
                   Functions.ON_ERROR_MISSING,
                    // onComplete:
                   Functions.EMPTY_ACTION
                )
        }
    }
}
