// Stand-in for the connection service SDK's API, which no registry serves: the callback told that the connection
// turned on or off, with the kind of state (1-3, else unknown); StatusReporter is one.
package app.service.connection.api.state

interface StateCallback {
    fun reportState(z: Boolean, i: Int)
}
