/*
 * Shows the dust view again only while no ad is showing, so this does nothing while adShowing is
 * true, as DustShowLambda sets it.
 */
package app.dust.ui

import app.ui.binding3.DustLayoutBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustReloadLambda(
    val binding: DustLayoutBinding,
    val fragment: DustFragment,
) : Function0<Unit> {
    override fun invoke() {
        if (!fragment.adShowing) {
            DustFragment.setDustVisible(fragment, binding, true)
        }
    }
}
