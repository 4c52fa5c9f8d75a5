package app.feature.main.event

/** A state change that the app posts to its observers: its code and a message. */
class StateEvent(val code: Int, val message: String)
