package app.sdk.core.listener

import app.content.model.ResultCallback2

// The ad result callback under the name that the native ad entity uses.
typealias AdListener<T> = ResultCallback2<T>
