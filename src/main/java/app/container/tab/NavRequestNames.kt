package app.container.tab

import app.fragment.route.NavRequest

/** The request's tab config under the name that TabContainerViewModel reads. */
internal val NavRequest.param get() = parameters
