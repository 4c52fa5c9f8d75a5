/*
 * Shows a guide for the anchor view through GuideHelper, handing it a GuideSetupLambda built
 * around this action. invoke always returns true.
 */
package app.guide.quavilor

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ext.lifecycle.owner
import com.app.datalib.helper.GuideHelper

class GuideBindAction(
    val owner: QuavilorGuideController,
    val anchorView: View,
    val activity: FragmentActivity,
) : () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(owner.owner, anchorView, GuideSetupLambda(this))
        return true
    }
}
