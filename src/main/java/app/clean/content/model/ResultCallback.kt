package app.clean.content.model

// The one-value callback (ResultCallback2) under the name that these callers use.
typealias ResultCallback<T> = app.content.model.ResultCallback2<T>
