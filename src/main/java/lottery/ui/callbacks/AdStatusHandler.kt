/*
 * Reacts to ad status values by their enum ordinal: ordinal 3 reports through AdRewardHelper,
 * ordinal 6 dispatches the win action for the fragment's current loading layout, and ordinal 7
 * shows a failure toast; every other ordinal is ignored. The fragment is reached through the
 * owning AdStatusObserver's source.
 */
package lottery.ui.callbacks

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.core.di.component.base.registry.AppRegistry
import app.main.ui.common.anim.AdRewardHelper
import app.main.ui.common.reward.action.AdPlaceholder
import app.main.ui.lottery.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

/**
 * 广告状态处理器
 * 用途：根据广告状态进行领取/失败提示
 */
class AdStatusHandler(
    val owner: AdStatusObserver<*>
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // 按枚举序号区分广告状态
        when (status.ordinal) {
            3 -> {
                AdRewardHelper.reportByModel()
            }
            6 -> {
                // Nothing is dispatched when the fragment has no loading layout.
                owner.source.fragment.loadingLayout?.let {
                    owner.source.fragment.dispatchAction(
                        it.type,
                        AdPlaceholder.getInstance().getWinAction()
                    )
                }
            }
            7 -> {
                val message = owner.source.fragment.getString(R.string.get_award_err)
                // The toast is built with the application context, while the message text comes
                // from the fragment's resources.
                val application = AppRegistry.baseAppComponent.getApplication()
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, ToastyR.color.infoColor),
                    ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                    0,
                    true,
                    true
                ).show()
            }
            else -> {}
        }
    }
}
