package app.welteren

// The host's flag in the call form that KotsLifecycleMonitor reads it by.

internal fun KotsHost.isKotsShown(): Boolean = isKotsShown
