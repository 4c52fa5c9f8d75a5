package app.ui.dialog

// The dialog that asks for the location permission, under the name that the home page's task uses.
typealias PermissionDialog = app.permission2.PermissionDialog
