package app.ui.base.page.common.dialog

// The page that the tabs manager builds its tabs in.
typealias CloseDialogFragment = androidx.fragment.app.FragmentActivity
