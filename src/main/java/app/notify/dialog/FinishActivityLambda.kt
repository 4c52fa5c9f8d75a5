/*
 * No-argument callback that finishes the activity hosting the notify app fragment.
 */
package app.notify.dialog

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment

class FinishActivityLambda(val fragment: NotifyAppFragment) :
    Function0<Unit> {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached.
        fragment.requireActivity().finish()
    }
}
