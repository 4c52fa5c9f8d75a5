package app.news.popup

// A pop-up scene (app.scene.registry.Scene), under the name that the tip action takes.
typealias PopPlugin = app.scene.registry.Scene
