package app.config

// The app's identity for signed requests (ids, channel, keys), under the name that RequestSigner uses.
typealias ExceptionHandler = app.debug.AppProxy
