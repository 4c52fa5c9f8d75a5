package app.network

/** The gate's session reset under the name that ChangeObserver calls. */
internal fun NetworkGate.restartSession(s: String) = resetSession(s)

/** The gate's retry delay under the name that initSdk reads. */
internal val NetworkGate.retryDelay: Long
    get() = getRetryDelay()
