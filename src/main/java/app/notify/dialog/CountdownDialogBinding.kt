package app.notify.dialog

/** The dialog that a close button exits with a result, under the name that DialogCloseClickListener takes. */
typealias CountdownDialogBinding = app.base.ui.kit.dialog.BaseDialogFragment
