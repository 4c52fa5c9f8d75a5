package app.api.fetch

import app.config.Setting

// The chain's request in the call form that FileDownloader reads it by.

internal fun Interceptor2.Chain.getRequest(): Setting = request
