package app.lock.screen.ui.page

/** Whether the lock screen's page is up; its close action takes it down. */
object LockPageState {

    @Volatile
    var isShowing = false
        private set

    fun setActive(active: Boolean) {
        isShowing = active
    }
}
