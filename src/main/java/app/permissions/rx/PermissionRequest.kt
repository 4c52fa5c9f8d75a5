package app.permissions.rx

import app.permission.state.PermissionState

/** A request for these permissions through [requester], run when its trigger comes. */
class PermissionRequest(private val requester: PermissionRequester, private val permissions: Array<String>) {
    fun run(onEach: (PermissionState) -> Unit) = requester.request(permissions, onEach)
}
