package app.api.fetch

import app.config.Setting

// The request's flag under the name that FetchDataInterceptor sets it by.
internal var Setting.isEnabled: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }
