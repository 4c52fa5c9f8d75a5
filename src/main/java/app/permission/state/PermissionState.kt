package app.permission.state

/** A runtime permission's answer: granted, denied (it may be asked again) or else denied for good. */
class PermissionState(val name: String, val isGranted: Boolean, val isDenied: Boolean)
