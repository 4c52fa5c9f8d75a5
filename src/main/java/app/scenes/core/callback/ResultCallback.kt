package app.scenes.core.callback

// The name under which GarbageCleanLandingScene takes a scene's result callback: the same interface as ResultCallback2.
typealias ResultCallback<T> = app.content.model.ResultCallback2<T>
