/*
 * Serves as a one-argument function over AdStatus, so it can be passed wherever an ad-status
 * listener is expected. It keeps the award given at construction and reaches the fragment through
 * the callback's fragment property, while the toast itself is built on the application context.
 */
package app.mirorio.fragment.lambda

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.base.core.common.di.holder.ComponentHolder
import com.game.modules.scratchers.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

/**
 * Handles the ad status: ordinal 7 shows an info toast with the award error,
 * ordinal 6 hands the award to the fragment's view model.
 */
class AwardStatusLambda(
    val fragmentRef: MirorioFragment.Callback,
    val award: GameAwardType
) : Function1<AdStatus, Unit> {
    override fun invoke(p1: AdStatus) {
        // Branches on the enum's declaration position, not on named constants, so reordering
        // AdStatus changes which branch runs; ordinals other than 6 and 7 do nothing.
        when (p1.ordinal) {
            7 -> {
                val msgAwardErr = fragmentRef.fragment.getString(R.string.get_award_err)
                val application = ComponentHolder.baseAppComponent.application()
                // Duration 0 is the short toast length; the two trailing flags show the icon and
                // tint the background with the info color.
                Toasty.custom(
                    application,
                    msgAwardErr,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, ToastyR.color.infoColor),
                    ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                    0,
                    true,
                    true
                ).show()
            }
            6 -> {
                fragmentRef.fragment.getSettings().addAward(award)
            }
        }
    }
}
