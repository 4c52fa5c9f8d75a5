package app.clean.header

import app.content.model.FetchRequest

// The scan state under the name that JunkHeaderContainer reads it by.
internal val FetchRequest.limit: Int
    get() = limitState
