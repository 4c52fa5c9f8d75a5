package app.mirorio.fragment.lambda

import androidx.fragment.app.FragmentManager
import app.award.success.dialog.BaseBindingDialogFragment
import app.award.success.dialog.NetworkChecker

/** The dialog manager's network-checked show, under the name that MirorioResultLambda calls. */
internal fun NetworkChecker.show(dialog: BaseBindingDialogFragment, fragmentManager: FragmentManager, key: String, callback: (Int) -> Unit) =
    checkNetworkAndRun(dialog, fragmentManager, key, callback)
