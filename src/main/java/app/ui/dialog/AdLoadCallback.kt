package app.ui.dialog

import ad.config.AdRequest
import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.crash.report.LogUtils

/** Logs how the dialog's ad load ended. */
object AdLoadCallback : ResultCallback2<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>) {
        LogUtils.logInfo(result.key, result.status.name)
    }
}
