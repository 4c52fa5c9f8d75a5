package app.scenes.animation.task

// The scene task list page (SceneTaskFragment) under the name that these callers use.
typealias TaskFragment = com.app.main.ui.scenes.task.SceneTaskFragment
