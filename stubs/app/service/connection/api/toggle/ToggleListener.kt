// Stand-in for the connection service SDK's API, which no registry serves: the listener told that the service was
// switched on or off; ToggleListener2 is one.
package app.service.connection.api.toggle

interface ToggleListener {
    fun onChanged(z: Boolean)
}
