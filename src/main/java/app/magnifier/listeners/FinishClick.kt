/*
 * Finishes the activity hosting the magnifier fragment on click; requireActivity throws if the
 * fragment is detached.
 */
package app.magnifier.listeners

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class FinishClick(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }

}
