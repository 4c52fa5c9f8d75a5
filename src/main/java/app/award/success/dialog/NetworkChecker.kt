package app.award.success.dialog

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.worker.UpdateScheduler
import net.pgdandroidix.mlctsfactor.R

/**
 * Shows the award dialogs of [activity] while the network is up, handing each dialog's result code
 * to the caller; without a network it says so instead.
 */
class NetworkChecker(private val activity: FragmentActivity) {

    fun checkNetworkAndRun(
        dialog: BaseBindingDialogFragment,
        fragmentManager: FragmentManager,
        tag: String,
        onResult: (Int) -> Unit
    ) {
        if (!isConnected) {
            Toast.makeText(activity, R.string.network_cnn_err, Toast.LENGTH_SHORT).show()
            return
        }
        dialog.onResult = onResult
        dialog.show(fragmentManager, tag)
    }

    companion object {
        /** Whether the network is reachable, as the last NetworkUpdate check found it. */
        val isConnected: Boolean
            get() = UpdateScheduler.networkAvailable
    }
}
