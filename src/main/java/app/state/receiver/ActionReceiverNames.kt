package app.state.receiver

import app.async.AppState

// The app state's flags under the names that ActionReceiver reads; each is the flag that stands.
internal val AppState.isReady get() = initialized
internal val AppState.isConnected get() = loaded
