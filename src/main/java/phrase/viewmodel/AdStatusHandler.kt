/*
 * Reacts to ad status changes on the phrase screen. One status sends a report through
 * SourceTracker. Another shows a custom toast with the fragment's award-error text, an info icon
 * and themed colors. Every other status does nothing.
 */
package phrase.viewmodel

import androidx.core.content.ContextCompat
import app.anim.fly.SourceTracker
import app.compat.resources.AppCompatResources
import app.di.AppRegistry
import com.mc.cpyr.lib_common.utils.ToastUtils
import com.mc.cpyr.module_phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(private val viewModel: ViewModelState) : Function1<AdStatus, Unit> {
    override fun invoke(adStatus: AdStatus) {
        val fragment = viewModel.fragment
        // Only two ad states are handled, matched by their ordinal
        when (adStatus.ordinal) {
            3 -> {
                SourceTracker.reportByModel()
            }

            7 -> {
                // Only the text comes from the fragment. The icon and both colors are resolved
                // against the application context instead.
                val string = fragment.getString(R.string.get_award_err)

                val app = AppRegistry.baseAppComponent.application

                // The arguments are, in order: context, text, icon, background color and text
                // color. The trailing 0 and two true flags pass straight through to ToastUtils.
                ToastUtils.makeText(
                    app,
                    string,
                    AppCompatResources.getDrawable(
                        app,
                        R.drawable.ic_info_outline_white_24dp
                    ),
                    ContextCompat.getColor(app, R.color.infoColor),
                    ContextCompat.getColor(app, R.color.defaultTextColor),
                    0,
                    true,
                    true
                ).show()
            }

            else -> {
            }
        }
    }
}
