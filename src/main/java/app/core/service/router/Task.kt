package app.core.service.router

// A unit of work that runs when it is started.
interface Task {
    fun start()
}
