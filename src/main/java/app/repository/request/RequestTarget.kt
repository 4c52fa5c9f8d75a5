package app.repository.request

/** The target of a picture request: the picture at its own full size. */
object RequestTarget
