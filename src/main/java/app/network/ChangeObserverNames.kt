package app.network

/** The gate's session reset under the name that ChangeObserver calls. */
internal fun NetworkGate.restartSession(s: String) = resetSession(s)
