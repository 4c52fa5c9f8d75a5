/*
 * Checks each permission, reports those already granted at once, and asks the system only for the
 * rest through a one-off result launcher whose callback reports every answer.
 */
package app.permissions.rx

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.permission.state.PermissionState

/** Asks the system for runtime permissions on behalf of an activity and reports each answer. */
class PermissionRequester(private val activity: FragmentActivity) {

    companion object {
        /** The value that starts a request. */
        val TRIGGER = Any()
    }

    fun request(permissions: Array<String>, onEach: (PermissionState) -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // With [A, B] where only A is held, A is reported granted now and B only after the system
        // dialog answers.
        permissions.filter { it !in missing }.forEach { onEach(PermissionState(it, isGranted = true, isDenied = false)) }
        if (missing.isEmpty()) return
        // lateinit lets the callback reach its own launcher to unregister it after the single
        // answer; the nanoTime key keeps separate requests apart.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + System.nanoTime(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { answers ->
            launcher.unregister()
            for (name in missing) {
                val granted = answers[name] == true
                // A missing answer counts as refused; a refusal without rationale gives isGranted
                // and isDenied both false, the denied-for-good case.
                onEach(PermissionState(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)))
            }
        }
        launcher.launch(missing.toTypedArray())
    }
}
