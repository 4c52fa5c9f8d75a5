package app.home.days

import com.dn.vi.app.scaffold.BtnInterfaceObserver

/** The result hand-back under the name that the location lambdas call. */
internal fun BtnInterfaceObserver.emit(result: Int) = onResult(result)
