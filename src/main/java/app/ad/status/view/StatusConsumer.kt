package app.ad.status.view

import app.content.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The ad dialog's callback that runs [action] after the reward, under the name that ShowPickerLambda uses. */
typealias CleanStateHolder = StatusConsumer

class StatusConsumer(private val action: () -> Unit) : ResultCallback2<AdStatus?> {
    override fun accept(status: AdStatus?) {
        // only the status at ordinal 6 runs the action
        if (status != null && status.ordinal == 6) {
            action()
        }
    }
}
