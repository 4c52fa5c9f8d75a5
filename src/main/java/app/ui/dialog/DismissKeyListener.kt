package app.ui.dialog

// The first commit's back-key listener of its dialogs that no back key or outside touch closes
// (app/gallery/dialog/callback/BackKeyListener.kt, which ShareDialogFragment sets the same way), under the name that
// TipsDialogFragment sets.
typealias DismissKeyListener = app.gallery.dialog.callback.BackKeyListener
