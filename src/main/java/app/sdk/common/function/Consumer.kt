package app.sdk.common.function

// A callback that takes one result, under the name that these callers use.
typealias Consumer<T> = app.content.model.ResultCallback2<T>
