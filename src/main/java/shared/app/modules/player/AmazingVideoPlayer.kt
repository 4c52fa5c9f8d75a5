package shared.app.modules.player

// The video player and its state event under the names that AmazingVideoPlayerBindLifecycle1 imports.
typealias AmazingVideoPlayer = app.player.state.VideoPlayer
typealias PlayStateEvent = app.player.state.PlayStateHolder
