package app.ui.dialog

import app.crash.report.LogUtils
import app.ui.base.CancelOnBackKeyListener

// The back-key listener and the warning log under the names that AdDialogFragment uses; each hands on.
internal fun AdKeyListener() = CancelOnBackKeyListener
internal fun LogUtils.warning(tag: String, message: String) = logWarning(tag, message)
