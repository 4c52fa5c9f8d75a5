package app.lockscreen.watcher

/** What watches the screen for the lock-screen module. */
interface ScreenWatcher
