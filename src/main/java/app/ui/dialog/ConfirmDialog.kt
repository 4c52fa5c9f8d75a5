package app.ui.dialog

/** The background changer's confirm dialog is the first commit's two-button tips dialog, on the change-bg tips binding's base. */
typealias ConfirmDialog = TipsDialogFragment
