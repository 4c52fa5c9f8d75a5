package app.permission

// RxPermissions (its stand-in in stubs/) under the name that the clean-up's fix-it list asks for permissions by.
typealias PermissionRequester = com.tbruyelle.rxpermissions3.RxPermissions
