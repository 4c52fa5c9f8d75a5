// Stand-in for the connection service SDK's API, which no registry serves: the controller that the app tells when it
// switches the service off. There is no service here to stop, so it does nothing.
package app.service.connection.api.toggle

object ToggleController {
    fun onDisabled() {
    }
}
