package app.deeplink

import app.routing.UrlRouter

/** The router under the accessor that DeepLinkActivity calls. */
internal fun UrlRouter.Companion.instance() = getInstance()
