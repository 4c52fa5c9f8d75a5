package app.base.ui

// The activity that hosts fragments and pops them, under the name that these callers use.
typealias CloseDialogFragment = shell.page.host.FragmentHostActivity
