package app.home.days

import oo0O0o.o00o00o.o00o00o.o0oOOo.o00o00o

class ResetFlagRunnable(
    private val view: ManualGpsFragment
) : o00o00o {

    /**
     * Only clears the loading flag; it does nothing else when it runs.
     */
    override fun run() {
        view.loadingState.setValue(false)
    }
}
