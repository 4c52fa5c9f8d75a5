package app.home.days

import com.dn.vi.app.scaffold.BtnInterfaceObserver

/** The result hand-back under the name that the location lambdas call. */
internal fun BtnInterfaceObserver.emit(result: Int) = onResult(result)

/** The dialog's show under the name that AutoLocateMapper calls. */
internal fun BtnInterfaceObserver.showFragment(
    manager: androidx.fragment.app.FragmentManager,
    tag: String?,
    dialog: androidx.fragment.app.DialogFragment
) = show(manager, tag, dialog)
