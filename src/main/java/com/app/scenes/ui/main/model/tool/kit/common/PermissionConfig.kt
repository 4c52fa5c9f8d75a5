package com.app.scenes.ui.main.model.tool.kit.common

import android.Manifest

/** Permissions that the camera tools ask for before they open the camera. */
object PermissionConfig {
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
}
