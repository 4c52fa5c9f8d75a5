/*
 * Closes the screen by finishing the fragment's host activity, and requireActivity throws if the
 * fragment is detached.
 */
package app.dust.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustCloseLambda(val fragment: DustFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
