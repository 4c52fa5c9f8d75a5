package com.web.core.router.route.handler

/** The request that WebRouter hands to the web page through the shared cache. */
typealias WebPageHandler = app.web.route.WebRouter.Request
