package app.framework.base.core.common.support

import androidx.fragment.app.Fragment

/**
 * Runs the award dialog's tasks while the dialog is still added.
 */
class AwardPresenter(private val fragment: Fragment) {

    fun execute(task: Runnable) {
        if (fragment.isAdded) {
            task.run()
        }
    }
}
