package app.service.connection.api.state

// Told that the connection turned on or off, with the kind of state (1-3, else unknown); StatusReporter is one.
interface StateCallback {
    fun reportState(z: Boolean, i: Int)
}
